/*
 * Loads one kartable order by id and turns it into display strings for a fund buy request screen.
 * The caller sets the id with setOrderId and then calls loadOrder. The use case result arrives in
 * onGetOrderByIdResponse, which either fills the text and status LiveData fields or raises the
 * error flag with a message. After binding, the order's files and verification requests, when
 * present, are each shown by posting a dialog action to the navigator. The confirmation and edit
 * actions build their payloads from whatever the header, amount and quantity fields hold at that
 * moment.
 */
package digital.kian.kiandigital.ui.kartable.requests.fund.buy

import kartable.Navigator
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.kartable.KartableBusinessOrderStatus
import digital.kian.kiandigital.data.model.kartable.operation.KartableOperationFundBuyDetails
import digital.kian.kiandigital.data.model.kartable.operation.KartableOrderOperationType
import digital.kian.kiandigital.data.model.kartable.order.KartableOrderDetailsResponse
import digital.kian.kiandigital.data.model.kartable.order.KartableOrderFile
import digital.kian.kiandigital.data.model.kartable.order.KartableVerificationRequest
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import digital.kian.kiandigital.ui.customview.kdstatustextview.StatusTextStyle
import hg.FundBuyConfirmation
import hl.formatAmount
import ig.FundBuyEdit
import kb.GetKartableOrderUseCase
import livedata.SingleLiveEvent
import digital.kian.kiandigital.util.resource.ResourceProvider
import executor.execute

class KartableFundBuyRequestDetailsViewModel(
    private val navigator: Navigator,
    private val getKartableOrder: GetKartableOrderUseCase,
    private val res: ResourceProvider,
) : BaseViewModel() {

    /**
     * Null until setOrderId is called. While it is null, loadOrder does nothing and the action
     * payloads send 0.
     */
    private var orderId: Long? = null

    val backEvent = SingleLiveEvent<Boolean>()
    val loading = MutableLiveData<Boolean>()
    /**
     * Starts false. loadOrder clears it before each request and the error branch sets it, so a
     * retry hides the previous failure state.
     */
    val error = SingleLiveEvent(false)

    val errorMessage = MutableLiveData<String?>()
    val headerTitle = MutableLiveData<String?>()

    val statusStyle = MutableLiveData<StatusTextStyle?>()
    val statusText = MutableLiveData<String?>()

    val totalAmountText = MutableLiveData<String?>()
    val itemName = MutableLiveData<String?>()
    val totalQuantityText = MutableLiveData<String?>()
    val unitPriceText = MutableLiveData<String?>()
    val sourceIbanText = MutableLiveData<String?>()

    val submitEnabled = MutableLiveData<Boolean?>(true)

    fun setOrderId(id: Long?) {
        orderId = id
    }

    fun loadOrder() {
        // With no id there is no request and the loading indicator is never turned on.
        val id = orderId ?: return
        loading.setValue(true)
        error.setValue(false)

        // Success and error both arrive in onGetOrderByIdResponse. The third callback is the base
        // class's onTokenExpired.
        getKartableOrder.getOrder(id).execute(
            disposables,
            ::onGetOrderByIdResponse,
            ::onTokenExpired,
        )
    }

    // Back
    fun triggerBackEvent() {
        backEvent.setValue(true)
    }

    // Actions
    fun openBuyConfirmation() {
        // Fields are read from the current LiveData values, so before a successful load the
        // strings are empty. For example, with the id unset and nothing loaded, the payload is (0,
        // "", "", "").
        val payload = FundBuyConfirmation(
            orderId ?: 0L,
            headerTitle.getValue().orEmpty(),
            totalAmountText.getValue().orEmpty(),
            totalQuantityText.getValue().orEmpty(),
        )
        // The navigator needs a dialog argument, which the lambda passed to dialogActions
        // supplies.
        dialogActions.post { dialog ->
            navigator.navigateToFundBuyConfirmation(dialog, payload)
        }
    }

    fun openEditConfirmation() {
        // Carries the same four fields as the buy confirmation but goes to the edit flow.
        val payload = FundBuyEdit(
            orderId ?: 0L,
            headerTitle.getValue().orEmpty(),
            totalAmountText.getValue().orEmpty(),
            totalQuantityText.getValue().orEmpty(),
        )
        dialogActions.post { dialog ->
            navigator.navigateToFundBuyEdit(dialog, payload)
        }
    }

    // Response handlers
    fun onGetOrderByIdResponse(response: APIResponse<KartableOrderDetailsResponse>) {
        // Cleared first so the indicator stops on both outcomes.
        loading.setValue(false)
        when (response) {
            is SuccessResponse -> {
                // Binding comes first. The two list handlers only post dialogs for non-empty
                // lists, and files are posted before verification requests.
                bindOrderDetails(response.value)
                handleOrderFiles(response.value.orderFiles)
                handleVerificationRequests(response.value.verificationRequests)
            }

            is ErrorResponse -> {
                error.setValue(true)
                // Connection, timeout, empty-body and server failures show one generic resource
                // message. Any other status shows the server's own message, which may be null.
                when (response.error.errorStatus) {
                    ErrorStatus.TIMEOUT,
                    ErrorStatus.NO_CONNECTION,
                    ErrorStatus.EMPTY_RESPONSE,
                    ErrorStatus.INTERNAL_SERVER_ERROR,
                        -> errorMessage.setValue(res.getString(R.string.prompt_error_getting_date))

                    else -> errorMessage.setValue(response.error.message)
                }
            }
        }
    }

    private fun bindOrderDetails(orderDetails: KartableOrderDetailsResponse) {
        // This throws if no fund operation is present, which happens before any field is set.
        val details = findFundBuyDetails(orderDetails)

        // A missing fund name still yields a header, with an empty name, whereas itemName below
        // keeps null.
        headerTitle.setValue(
            res.getFormattedString(
                R.string.kartable_fund_buy_header_title,
                details.dsName ?: "",
            )
        )

        bindStatus(orderDetails.status)

        val total = orderDetails.totalAmount
        // A null total leaves the amount text null rather than an empty label.
        val totalText = total?.formatAmount()
        totalAmountText.setValue(
            totalText?.let {
                res.getFormattedString(
                    R.string.kartable_fund_buy_total_amount_rial,
                    it,
                )
            }
        )

        itemName.setValue(details.dsName)

        val unitPrice = details.unitPrice
        // Quantity is total divided by unit price; for example, 1,000,000 over 250,000 gives 4. If
        // either value is missing, the quantity text is cleared.
        if (total != null && unitPrice != null) {
            val qty = total.div(unitPrice).toString()
            totalQuantityText.setValue(
                res.getFormattedString(
                    R.string.kartable_fund_buy_total_quantity_unit,
                    qty,
                )
            )
        } else {
            totalQuantityText.setValue(null)
        }

        // Uses the same rial format string as the total amount.
        unitPriceText.setValue(
            unitPrice?.let {
                res.getFormattedString(
                    R.string.kartable_fund_buy_total_amount_rial,
                    it.formatAmount(),
                )
            }
        )

        // Falls back to the account number when no source IBAN is given.
        sourceIbanText.setValue(details.sourceIban ?: details.accountNumber)
    }

    /**
     * Each listed status sets both a style and a label. REJECTED, CANCELED, FAILED,
     * EXECUTION_FAILED and EXPIRED all use UN_SUCCESS_FULL, while the pending, waiting and
     * in-progress states use WAITING.
     */
    fun bindStatus(status: KartableBusinessOrderStatus?) {
        when (status) {
            KartableBusinessOrderStatus.APPROVED -> {
                statusStyle.setValue(StatusTextStyle.SUCCESS_FULL)
                statusText.setValue(res.getString(R.string.approved_title))
            }

            KartableBusinessOrderStatus.REJECTED -> {
                statusStyle.setValue(StatusTextStyle.UN_SUCCESS_FULL)
                statusText.setValue(res.getString(R.string.rejected_title))
            }

            KartableBusinessOrderStatus.PENDING_FOR_APPROVE -> {
                statusStyle.setValue(StatusTextStyle.WAITING)
                statusText.setValue(res.getString(R.string.pending_for_approve_title))
            }

            KartableBusinessOrderStatus.PENDING_FOR_SIGN -> {
                statusStyle.setValue(StatusTextStyle.WAITING)
                statusText.setValue(res.getString(R.string.pending_for_sign_title))
            }

            KartableBusinessOrderStatus.WAITING_FOR_CARTABLE_CREATION -> {
                statusStyle.setValue(StatusTextStyle.WAITING)
                statusText.setValue(res.getString(R.string.waiting_for_cartable_creation_title))
            }

            KartableBusinessOrderStatus.WAITING_FOR_CARTABLE_EXECUTION -> {
                statusStyle.setValue(StatusTextStyle.WAITING)
                statusText.setValue(res.getString(R.string.waiting_for_cartable_execution_title))
            }

            KartableBusinessOrderStatus.CANCELED -> {
                statusStyle.setValue(StatusTextStyle.UN_SUCCESS_FULL)
                statusText.setValue(res.getString(R.string.canceled))
            }

            KartableBusinessOrderStatus.EXECUTED_SUCCESSFULLY -> {
                statusStyle.setValue(StatusTextStyle.SUCCESS_FULL)
                statusText.setValue(res.getString(R.string.executed_successfully_title))
            }

            KartableBusinessOrderStatus.FAILED -> {
                statusStyle.setValue(StatusTextStyle.UN_SUCCESS_FULL)
                statusText.setValue(res.getString(R.string.failed_title))
            }

            KartableBusinessOrderStatus.EXECUTION_FAILED -> {
                statusStyle.setValue(StatusTextStyle.UN_SUCCESS_FULL)
                statusText.setValue(res.getString(R.string.executed_failed_title))
            }

            KartableBusinessOrderStatus.IN_PROGRESS -> {
                statusStyle.setValue(StatusTextStyle.WAITING)
                statusText.setValue(res.getString(R.string.in_progress_title))
            }

            // EXPIRED reuses the failed label, so on screen it reads the same as FAILED.
            KartableBusinessOrderStatus.EXPIRED -> {
                statusStyle.setValue(StatusTextStyle.UN_SUCCESS_FULL)
                statusText.setValue(res.getString(R.string.failed_title))
            }

            else -> {
                // Covers null and any status not listed above. These get the waiting style and the
                // raw enum name as text, or no text when status is null.
                statusStyle.setValue(StatusTextStyle.WAITING)
                statusText.setValue(status?.name)
            }
        }
    }

    fun handleOrderFiles(orderFiles: List<KartableOrderFile>?) {
        // Null and empty lists both skip the dialog.
        if (!orderFiles.isNullOrEmpty()) {
            showOrderFiles(orderFiles)
        }
    }

    fun showOrderFiles(orderFiles: List<KartableOrderFile>) {
        // Passes the list to the navigator as received, inside a posted dialog action.
        dialogActions.post { dialog ->
            navigator.navigateToOrderFiles(dialog, orderFiles)
        }
    }

    private fun handleVerificationRequests(requests: List<KartableVerificationRequest>?) {
        // Same rule as for order files: only a non-empty list opens a dialog.
        if (!requests.isNullOrEmpty()) {
            showVerificationRequests(requests)
        }
    }

    private fun showVerificationRequests(requests: List<KartableVerificationRequest>) {
        dialogActions.post { dialog ->
            navigator.navigateToVerificationRequests(dialog, requests)
        }
    }

    private fun findFundBuyDetails(orderDetails: KartableOrderDetailsResponse?): KartableOperationFundBuyDetails {
        // Takes the first operation of type FUND_BUY or FUND_RCP. If none matches, or orderDetails
        // or its operations are null, the expression is null and the cast to the non-null type
        // throws. The cast also throws when the matched details are of another type.
        return orderDetails?.operations?.firstOrNull {
            it.operationType == KartableOrderOperationType.FUND_BUY ||
                    it.operationType == KartableOrderOperationType.FUND_RCP
        }?.operationDetails as KartableOperationFundBuyDetails
    }
}
