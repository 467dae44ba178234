/*
 * ViewModel for the broker pending-payments screen, holding its flags and data in the injected
 * state object. loadBrokerInfo fetches the broker overview, stores the broker code as
 * state.capitalMarket and then chains into loadPendingPayments, whose result sets the list, error
 * and loading flags. Cancelling goes click, confirmation dialog, cancel use case, and on success a
 * reload of the list for the same market. Every use case is built with the current searchKey, so
 * setSearchKey must run before a load for the key to apply. Cancels and reloads need
 * capitalMarket, which only a successful broker-info response sets.
 */
package digital.kian.kiandigital.ui.fund.etf.broker.home.pending

import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.ui.customview.KdAlertDialog
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.data.model.fund.etf.pending.BrokerPendingPayment
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import okhttp3.ResponseBody
import digital.kian.kiandigital.util.resource.ResourceProvider
import usecase.BrokerInfoUseCase
import usecase.BrokerPendingPaymentsUseCase
import usecase.CancelPaymentRequest
import viewstate.BrokerPendingPaymentsState

/**
 * BrokerPendingPaymentsViewModel
 * @property state the state of broker pending payment screen
 */
class BrokerPendingPaymentsViewModel(private val state: BrokerPendingPaymentsState,
                                     private val brokerPendingPaymentsUseCase: BrokerPendingPaymentsUseCase,
                                     private val brokerInfoUseCase: BrokerInfoUseCase,
                                     private val cancelPaymentRequest: CancelPaymentRequest,
                                     private val resource: ResourceProvider) : BaseViewModel() {

    /**
     * Null until setSearchKey is called, and passed unchanged to every use case build.
     */
    private var searchKey: String? = null

    /**
     * requestCancelPayment
     * call use case to send cancel payment request
     */
    private fun requestCancelPayment(requestId: String) {
        // Cleared in onCancelPaymentRequestResponse, which handles both success and error
        // responses.
        state.loading.value = true
        // state.capitalMarket is filled only by a successful onBrokerinfoResponse, so this call
        // depends on broker info having loaded first.
        cancelPaymentRequest
            .build(state.capitalMarket, requestId, searchKey)
            .execute(disposables, ::onCancelPaymentRequestResponse, ::onTokenExpired, ::showErrorMessage)
    }

    /**
     * onCancelPaymentClicked
     * call when call reject command for each request clicked
     */
    fun onCancelPaymentClicked(brokerPendingPayment: BrokerPendingPayment) {
        // Nothing is sent here; the request goes out only when the user taps the dialog's positive
        // button.
        showCancelConfirmDialog(brokerPendingPayment.requestId)
    }

    /**
     * loadBrokerInfo
     * call use case to get broker info at start
     */
    fun loadBrokerInfo() {
        // When isLoadable is false the call does nothing and no flags change.
        if (state.isLoadable) {
            // Stays true across both chained requests and is cleared only on a broker-info error
            // or in onGetFundOrderPendingList.
            state.brokerLoading.value = true
            state.errorVisible.value = false
            brokerInfoUseCase.build(state.brokerId, searchKey).execute(disposables,
                    ::onBrokerinfoResponse, ::onTokenExpired)
        }
    }

    /**
     * loadPendingPayments
     * call use case to load pending payments
     */
    fun loadPendingPayments(capitalMarket: String) {
        // Sets no loading flag itself; after a cancel it runs while brokerLoading is already
        // false, and onGetFundOrderPendingList sets it false again.
        brokerPendingPaymentsUseCase.build(capitalMarket, searchKey).execute(disposables, ::onGetFundOrderPendingList, ::onTokenExpired)
    }

    /**
     * onBrokerinfoResponse
     * @param response
     * use as observer for brokerInfo use case
     */
    fun onBrokerinfoResponse(response: APIResponse<BrokerOverview>) {
        if (response is SuccessResponse) {
            // This code becomes the market for the pending list and for every later cancel and
            // reload.
            state.capitalMarket = response.value.brokerInfo.code
            loadPendingPayments(state.capitalMarket)
        } else if (response is ErrorResponse) {
            state.brokerLoading.value = false
            state.errorVisible.value = true
        }
    }

    /**
     * onCancelPaymentRequestResponse
     * observer for payment cancel request
     */
    fun onCancelPaymentRequestResponse(response: APIResponse<ResponseBody>) {
        state.loading.value = false

        // A failed cancel leaves the list as it is; only the loading flag was reset.
        when (response) {
            is SuccessResponse -> loadPendingPayments(state.capitalMarket)
            is ErrorResponse -> {
            }
        }
    }

    /**
     * onGetFundOrderPendingList
     * @param response
     * use as observer for pending payments use case
     */
    fun onGetFundOrderPendingList(response: APIResponse<List<BrokerPendingPayment>>) {
        when (response) {
            is SuccessResponse -> {
                state.pendingPayments = response.value
                // Visibility is read from pendingPaymentsLiveData, not from the response: an empty
                // list gives isEmpty true, so false, and a null value falls to ?: true, also
                // false.
                state.listVisible.value = !(state.pendingPaymentsLiveData.value?.isEmpty() ?: true)
            }
            is ErrorResponse -> {
                state.listVisible.value = true
                // Timeout, connection, empty-response, server and undefined errors show the
                // message with the list flag true; any other status hides both list and error.
                state.errorVisible.value = when (response.error.errorStatus) {
                    ErrorStatus.TIMEOUT, ErrorStatus.NO_CONNECTION, ErrorStatus.EMPTY_RESPONSE,
                    ErrorStatus.INTERNAL_SERVER_ERROR, ErrorStatus.NOT_DEFINED -> {
                        state.errorMessage.value = response.error.message
                        true
                    }
                    else -> {
                        state.listVisible.value = false
                        false
                    }
                }
            }
        }
        // Runs after either branch, ending the spinner started in loadBrokerInfo.
        state.brokerLoading.value = false
    }

    fun showCancelConfirmDialog(requestId: String) {
        // The dialog is built with the activity that activityActions supplies; the positive button
        // dismisses it before sending the cancel, and the negative button only closes it.
        activityActions.post { activity: FragmentActivity ->
            KdAlertDialog.AlertDialogBuilder(context = activity)
                .setIcon(R.drawable.ic_yelow_alert)
                .setTitle(resource.getString(R.string.prompt_cancel_cash_out_request_dialog_title))
                .setMessage(resource.getString(R.string.prompt_cancel_cash_out_request_dialog_message))
                .setPositiveButton(resource.getString(R.string.yes)) { it.dismiss(); requestCancelPayment(requestId) }
                .setNegativeButton(resource.getString(R.string.no_cancel_dialog))
                .setWidthRatio(0.6f).build()
                .show()
        }
    }

    fun getState(): BrokerPendingPaymentsState = state

    /**
     * Only stores the key; data already loaded is not refreshed until the next load.
     */
    fun setSearchKey(searchKey: String?) {
        this.searchKey = searchKey

    }
}
