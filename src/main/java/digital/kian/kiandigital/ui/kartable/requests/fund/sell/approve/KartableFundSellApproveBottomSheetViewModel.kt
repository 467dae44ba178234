/*
 * Drives a bottom sheet that approves a fund-sell verification request. setRequestDetails fills
 * the displayed LiveData fields and stores the request id. submitApproval then sends that id and
 * the current reason through the approve use case, and onApproveVerificationRequestResponse
 * handles the reply. On success the navigator, reached through an activity action, shows a result
 * screen built from the detail, reason and headline fields; on error the error dialog is shown.
 * setRequestDetails must run first, because without a request id the submit does nothing.
 */
package digital.kian.kiandigital.ui.kartable.requests.fund.sell.approve

import kartable.Navigator
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import executor.execute
import usecase.ApproveVerificationRequestUseCase
import livedata.SingleLiveEvent
import approval.ApproveVerificationDetails
import digital.kian.kiandigital.util.resource.ResourceProvider
import okhttp3.ResponseBody
import result.FundSellResultModel

class KartableFundSellApproveBottomSheetViewModel(
    private val approveVerificationRequestUseCase: ApproveVerificationRequestUseCase,
    private val navigator: Navigator,
    private val res: ResourceProvider
) : BaseViewModel() {

    /**
     * Stays null until setRequestDetails gets non-null details; while it is null, submitApproval
     * sends nothing.
     */
    private var requestId: Long? = null
    val loading = SingleLiveEvent<Boolean>()
    val headline = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val detail = MutableLiveData<String>()
    val reason = MutableLiveData<String>()

    /**
     * A null argument leaves every field and the request id unchanged.
     */
    fun setRequestDetails(details: ApproveVerificationDetails?) {
        details?.let {
            headline.value = it.headline
            subtitle.value = it.subtitle
            requestId = it.requestId
            detail.value = it.detail
        }
    }

    /**
     * Passed to execute as the result callback. Loading is hidden for every response, but only
     * SuccessResponse and ErrorResponse trigger anything further.
     */
    fun onApproveVerificationRequestResponse(response: APIResponse<ResponseBody>) {
        hideLoading()
        if (response is SuccessResponse) showSuccessMessage()
        else if (response is ErrorResponse) showErrorDialog((response as ErrorResponse).error)
    }

    /**
     * Null fields fall back to empty strings, so a reason that was never entered shows as an empty
     * message.
     */
    private fun showSuccessMessage() = activityActions.sendAction {
        with(navigator) {
            showSuccess(
                activity = it,
                result = FundSellResultModel(
                    title = res.getString(R.string.kartable_fund_buy_bottom_sheet_approve_success_title),
                    value = detail.value ?: "",
                    message = reason.value ?: "",
                    subtitle = headline.value ?: "",
                    drawable = R.drawable.vector_kartable_fund_buy_approve_success_icon
                )
            )
        }
    }


    /**
     * Sets the loading event directly, separately from showLoading and hideLoading.
     */
    fun emitLoading() {
        loading.value = true
    }

    /**
     * The reason is read as it stands at submit time and may be null.
     */
    fun submitApproval() {
        requestId?.let {
            showLoading()
            approveVerificationRequestUseCase.approve(it, reason.value).execute(
                disposables,
                ::onApproveVerificationRequestResponse,
                ::onTokenExpired
            )
        }
    }
}
