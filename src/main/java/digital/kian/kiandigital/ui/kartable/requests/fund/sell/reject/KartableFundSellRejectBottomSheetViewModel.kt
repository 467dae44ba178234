/*
 * Drives a bottom sheet that rejects a fund-sell verification request. setRequestDetails fills the
 * displayed LiveData fields and keeps the request id. submitRejection sends that id and the
 * current reason through the reject use case, and onRejectVerificationRequestResponse handles the
 * reply. Success asks the navigator, through an activity action, to show a result screen built
 * from detail, reason and headline; an error shows the error dialog. submitRejection only sends
 * once setRequestDetails has supplied non-null details.
 */
package digital.kian.kiandigital.ui.kartable.requests.fund.sell.reject

import kartable.Navigator
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import executor.execute
import usecase.RejectVerificationRequestUseCase
import livedata.SingleLiveEvent
import rejection.RejectVerificationDetails
import digital.kian.kiandigital.util.resource.ResourceProvider
import okhttp3.ResponseBody
import result.FundSellResultModel

class KartableFundSellRejectBottomSheetViewModel(
    private val rejectVerificationRequestUseCase: RejectVerificationRequestUseCase,
    private val navigator: Navigator,
    private val res: ResourceProvider
) : BaseViewModel() {

    /**
     * Remains null until non-null details arrive, and while null, submitRejection does nothing.
     */
    private var requestId: Long? = null
    val loading = SingleLiveEvent<Boolean>()
    val headline = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val detail = MutableLiveData<String>()
    val reason = MutableLiveData<String>()

    /**
     * Null details change nothing, including the request id.
     */
    fun setRequestDetails(details: RejectVerificationDetails?) {
        details?.let {
            headline.value = it.headline
            subtitle.value = it.subtitle
            requestId = it.requestId
            detail.value = it.detail
        }
    }

    /**
     * Result callback for execute. Loading is hidden first, and responses that are neither
     * SuccessResponse nor ErrorResponse are otherwise ignored.
     */
    fun onRejectVerificationRequestResponse(response: APIResponse<ResponseBody>) {
        hideLoading()
        if (response is SuccessResponse) showSuccessMessage()
        else if (response is ErrorResponse) showErrorDialog(response.error)
    }

    /**
     * The result model uses empty strings for any null field, such as a reason that was never set.
     */
    private fun showSuccessMessage() {
        activityActions.sendAction {
            with(navigator) {
                showSuccess(
                    activity = it,
                    result = FundSellResultModel(
                        title = res.getString(R.string.kartable_fund_buy_bottom_sheet_reject_success_title),
                        value = detail.value ?: "",
                        message = reason.value ?: "",
                        subtitle = headline.value ?: "",
                        drawable = R.drawable.vector_kartable_fund_buy_reject_success_icon
                    )
                )
            }
        }
        loading.value = true
    }

    /**
     * Drives the loading event itself, independent of showLoading and hideLoading.
     */
    fun emitLoading() {
        loading.value = true
    }

    /**
     * The reason goes to the use case as it is right now, possibly null.
     */
    fun submitRejection() {
        requestId?.let {
            showLoading()
            rejectVerificationRequestUseCase.reject(it, reason.value).execute(
                disposables,
                ::onRejectVerificationRequestResponse,
                ::onTokenExpired
            )
        }
    }
}
