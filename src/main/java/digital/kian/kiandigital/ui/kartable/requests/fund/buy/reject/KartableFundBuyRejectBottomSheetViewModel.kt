/*
 * Drives the bottom sheet that rejects a fund-buy request, following the same flow as the approve
 * sheet. applyArguments fills the LiveData fields and keeps the request id. submitRejectRequest
 * sends that id and the comment through the reject use case. The response either opens a reject
 * success sheet or shows an error dialog. Unlike approval, a successful rejection also sets
 * loading to true after posting the result.
 */
package digital.kian.kiandigital.ui.kartable.requests.fund.buy.reject

import kartable.Navigator
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import approveargs.FundBuyArgs
import usecase.RejectVerificationRequestUseCase
import successsheet.SuccessBottomSheetArgs
import livedata.SingleLiveEvent
import digital.kian.kiandigital.util.resource.ResourceProvider
import okhttp3.ResponseBody
import executor.execute

class KartableFundBuyRejectBottomSheetViewModel(
    private val rejectVerificationRequestUseCase: RejectVerificationRequestUseCase,
    private val navigator: Navigator,
    private val res: ResourceProvider
) : BaseViewModel() {
    val loading = SingleLiveEvent<Boolean>()
    val description = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    /**
     * Set only by applyArguments; while it is null, submitRejectRequest returns without a request.
     */
    private var requestId: Long? = null;
    val comment = MutableLiveData<String>()

    /**
     * A null args changes nothing, so requestId can stay null.
     */
    fun applyArguments(args: FundBuyArgs?) {
        args?.let {
            description.value = it.description
            title.value = it.title
            requestId = it.requestId
            subtitle.value = it.subtitle
        }
    }



    fun submitRejectRequest() {
        requestId?.let {
            showLoading()
            // The reject call gets the current comment, which may be null. Its subscription goes
            // into disposables, and errors are routed to onTokenExpired.
            execute(
                rejectVerificationRequestUseCase.reject(it,comment.value),
                disposables,
                onSuccess = this::onRejectVerificationRequestResponse,
                onError = this::onTokenExpired
            )
        }
    }

    fun onRejectVerificationRequestResponse(response: APIResponse<ResponseBody>) {
        // Loading is hidden first, so both the success and the error branch clear it.
        hideLoading()
        when (response) {
            is SuccessResponse -> showRejectSuccess()
            is ErrorResponse -> showErrorDialog(response.error)
        }
    }




    private fun showRejectSuccess() {
        activityActions.post {
            // Missing title, comment or description values are replaced with empty strings.
            navigator.showResult(it, SuccessBottomSheetArgs(
                res.getString(R.string.kartable_fund_buy_bottom_sheet_reject_success_title),
                title.value?:"",
                comment.value?:"",
                description.value?:"",
                R.drawable.vector_kartable_fund_buy_reject_success_icon
            ))
        }
        // This runs immediately after the navigation block is handed to activityActions,
        // publishing true on loading.
        emitLoading()
    }

    fun emitLoading() {
        loading.value = true
    }

}
