/*
 * Holds the terms screen's data. The activity fills termType and dsCode from intent extras, and
 * onCreate starts loading. Only FUND fetches anything, through FundTermsOfServiceUseCase with
 * dsCode; success stores the terms in the observed TermsState.
 */
package digital.kian.kiandigital.ui.global.terms

import android.app.Activity
import digital.kian.kiandigital.data.model.TermType
import digital.kian.kiandigital.data.model.Terms
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import usecase.FundTermsOfServiceUseCase
import viewstate.TermsState

class TermsViewModel(
    val state: TermsState,
    private val fundTermsOfServiceUseCase: FundTermsOfServiceUseCase
) : BaseViewModel() {

    lateinit var termType: TermType
    lateinit var dsCode: String
    /**
     * Set by the activity; triggerScroll throws if it runs before that.
     */
    lateinit var scrollAction: () -> Unit

    override fun onCreate() {
        with(state) {
            showLoading()
        }
        // Other term types start no request.
        when (termType) {
            TermType.FUND -> loadTerms()
            else -> Unit
        }
    }

    private fun loadTerms() {
        fundTermsOfServiceUseCase
            .build(dsCode).execute(
                disposables
                , onSuccess = this::onFundAccountDetailResponse
                , onAuthorizationException = ::onTokenExpired
                , onFailure = ::showErrorMessage
            )
    }

    private fun onFundAccountDetailResponse(response: APIResponse<Terms>) {
        // Loading is hidden for every response; only a success updates the terms.
        state.hideLoading()
        if(response is SuccessResponse) {
            state.setTerms(response.value)
        } else if(response is ErrorResponse) {

        }
    }

    fun setTitles(pageTitle: String?, title: String?) {
        with(state) {
            updateTitles(pageTitle, title)
        }
    }

    val resultCode: Int
        get() = Activity.RESULT_OK

    /**
     * Unlike closeScreen, sets RESULT_OK before finishing.
     */
    fun finishWithResult() {
        activityActions.perform { activity ->
            activity.setResult(resultCode)
            activity.finish()
        }
    }

    fun closeScreen() {
        activityActions.perform { activity ->
            activity.finish()
        }
    }

    fun triggerScroll() {
        scrollAction()
    }

}
