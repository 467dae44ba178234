/*
 * Drives the bottom sheet that approves a fund-buy request. applyArguments copies the sheet's
 * FundBuyArgs into LiveData fields and keeps the request id. submitApproveRequest then sends that
 * id and the user's comment through the approve use case. onApproveVerificationRequestResponse
 * turns the result into either a success sheet or an error dialog. applyArguments must run before
 * a submit.
 */
package digital.kian.kiandigital.ui.kartable.requests.fund.buy.approve

import kartable.Navigator
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import approveargs.FundBuyArgs
import usecase.ApproveVerificationRequestUseCase
import successsheet.SuccessBottomSheetArgs
import livedata.SingleLiveEvent
import digital.kian.kiandigital.util.resource.ResourceProvider
import okhttp3.ResponseBody
import executor.execute

class KartableFundBuyApproveBottomSheetViewModel(
    private val approveVerificationRequestUseCase: ApproveVerificationRequestUseCase,
    private val navigator: Navigator,
    private val res: ResourceProvider
) : BaseViewModel() {

    val loading = SingleLiveEvent<Boolean>()
    val description = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    /**
     * Set only by applyArguments; while it is null, submitApproveRequest does nothing.
     */
    private var requestId: Long? = null;
    /**
     * Bound to the user's input; its value may be null when it is sent to approve, and it is shown
     * as empty text in the success sheet.
     */
    val comment = MutableLiveData<String>()


    fun applyArguments(args: FundBuyArgs?) {
        // A null args leaves every field at its current value.
        args?.let {
            description.value = it.description
            title.value = it.title
            requestId = it.requestId
            subtitle.value = it.subtitle
        }
    }



    fun submitApproveRequest() {
        requestId?.let {
            showLoading()
            // Success goes to the response handler and errors to onTokenExpired; the subscription
            // is kept in disposables.
            execute(
                    approveVerificationRequestUseCase.approve(it,comment.value),
                    disposables,
                    onSuccess = this::onApproveVerificationRequestResponse,
                    onError = this::onTokenExpired
            )
        }
    }

    fun onApproveVerificationRequestResponse(response: APIResponse<ResponseBody>) {
        // Loading is hidden before branching, so both outcomes clear it.
        hideLoading()
        when (response) {
            is SuccessResponse -> showApproveSuccess()
            is ErrorResponse -> showErrorDialog(response.error)
        }
    }




    private fun showApproveSuccess() {
        activityActions.post {
            // Null LiveData values become empty strings. Subtitle is not passed to the success
            // sheet.
            navigator.showResult(it, SuccessBottomSheetArgs(
                    res.getString(R.string.kartable_fund_buy_bottom_sheet_approve_success_title),
                    title.value?:"",
                    comment.value?:"",
                    description.value?:"",
                R.drawable.vector_kartable_fund_buy_approve_success_icon
            ))
        }
    }

    /**
     * Publishes true on loading for the observing sheet.
     */
    fun emitLoading() {
        loading.value = true
    }

}
