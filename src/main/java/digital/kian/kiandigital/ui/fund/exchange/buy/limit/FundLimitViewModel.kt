/*
 * Backs the fund limit screen and submits a queue request for it. The caller sets dsCode, dsName
 * and fundLimitState, then calls updateViewState, which fills the LiveData fields the screen
 * observes. submit sends limitAmount, dsCode and submitToken through the use case, and the reply
 * comes to onSubmitToQueue. A success shows a dialog whose button leaves the screen; an error
 * shows a message.
 */
package digital.kian.kiandigital.ui.fund.exchange.buy.limit

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.limit.FundLimitQueueSubmit
import digital.kian.kiandigital.data.model.fund.limit.FundLimitState
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import usecase.SubmitToQueueUseCase
import digital.kian.kiandigital.ui.customview.KdAlertDialog
import digital.kian.kiandigital.util.resource.ResourceProvider
import okhttp3.ResponseBody

class FundLimitViewModel(
        private val submitToQueueUseCase: SubmitToQueueUseCase,
        private val res: ResourceProvider
) : BaseViewModel() {
    lateinit var fundLimitState: FundLimitState

    val canSubmit = MutableLiveData<Boolean>(true)
    val alreadySubmitted = MutableLiveData<Boolean>(false)

    val descriptionText = MutableLiveData<String>()
    val promptText = MutableLiveData<String>()

    lateinit var dsCode: String
    lateinit var dsName: String

    var limitAmount: Long = 0
    var submitToken: String? = null

    fun updateViewState() {
        // Reading an unset lateinit property throws, so this returns until all three are set.
        // Until then the LiveData fields keep their defaults: canSubmit true and alreadySubmitted
        // false.
        if(!::dsCode.isInitialized || !::dsName.isInitialized || !::fundLimitState.isInitialized)
            return

        // Only ALREADY_SUBMITTED blocks submitting; OPEN and CLOSED both allow it.
        canSubmit.setValue(fundLimitState != FundLimitState.ALREADY_SUBMITTED)

        descriptionText.setValue(res.getFormattedString(R.string.fund_limit_description, dsName))

        when(fundLimitState) {
            FundLimitState.OPEN, FundLimitState.CLOSED -> promptText.setValue(res.getString(R.string.fund_limit_prompt_close))
            FundLimitState.ALREADY_SUBMITTED -> {
                promptText.setValue(res.getString(R.string.fund_limit_prompt_already_submitted))
                // Nothing here resets this to false, so once it is set it stays true for this view
                // model.
                alreadySubmitted.setValue(true)
            }
        }
    }

    fun submit() {
        // Without a dsCode there is no target fund, so no request is made and no loading is shown.
        if (!::dsCode.isInitialized)
            return
        showLoading()
        // The request body carries only limitAmount. The code and the optional token travel as
        // separate arguments, and the reply goes to onSubmitToQueue.
        submitToQueueUseCase.build(FundLimitQueueSubmit(limitAmount), dsCode, submitToken)
                .execute(disposables, ::onSubmitToQueue, ::onTokenExpired, ::showErrorMessage)
    }

    fun onSubmitToQueue(response: APIResponse<ResponseBody>) {
        // Loading is hidden before the branch, so the indicator started in submit is cleared on
        // both outcomes.
        hideLoading()
        // An ErrorResponse hides the loading indicator and shows the server's message.
        when (response) {
            is SuccessResponse -> {
                activityActions.send {
                    KdAlertDialog.AlertDialogBuilder(it)
                            .setTitle(res.getString(R.string.fund_limit_alert_title))
                            .setMessage(res.getString(R.string.fund_limit_alert_description))
                            .setPositiveButton(res.getString(R.string.fund_limit_alert_positive_button)) { di ->
                                it.supportFragmentManager.popBackStack()
                                it.onBackPressed()
                                di.dismiss()
                            }
                            .build()
                            .show()
                }

            }
            is ErrorResponse -> showErrorMessage(response.error)
        }
    }

    /**
     * Pops only the top entry of the activity's fragment back stack.
     */
    fun popToRoot(){
        activityActions.send {
            it.supportFragmentManager.popBackStack()
        }
    }
}
