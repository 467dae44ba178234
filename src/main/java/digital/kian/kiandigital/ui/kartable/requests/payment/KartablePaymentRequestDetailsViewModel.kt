/*
 * Drives a detail screen for a payment order in the kartable, loading it by id and turning it into
 * observable screen state. The host first calls setOrderId and optionally setTrackingNumber, then
 * loadOrder; the use case result comes back through onGetOrderByIdResponse, which either fills the
 * text and status LiveData or exposes an error message. After a successful load it asks the
 * navigator, through dialogActions, to open the order files, the verification requests and the
 * recipients list. The pay and submit actions later reuse the bound title, amount, bank id and
 * tracking number to build their navigation arguments.
 */
package digital.kian.kiandigital.ui.kartable.requests.payment

import kartable.Navigator
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.kartable.KartableBusinessOrderStatus
import digital.kian.kiandigital.data.model.kartable.operation.KartableOperationPaymentDetails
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
import hl.toFormattedAmount
import kb.GetKartableOrderUseCase
import ll.DefaultValueLiveData
import livedata.SingleLiveEvent
import digital.kian.kiandigital.util.resource.ResourceProvider
import ug.PaymentRequestArgs
import executor.execute
import xg.RecipientMapper
import yg.RecipientItem
import ah.PaymentSubmitArgs

class KartablePaymentRequestDetailsViewModel(
    private val navigator: Navigator,
    private val getKartableOrder: GetKartableOrderUseCase,
    private val res: ResourceProvider,
    private val recipientMapper: RecipientMapper,
) : BaseViewModel() {

    /**
     * Event-style LiveData that only startLoading sets; the load path below drives progressVisible
     * instead.
     */
    val loading = SingleLiveEvent<Boolean>()
    val progressVisible = MutableLiveData<Boolean>()
    /**
     * Starts false so observers see a hidden error view before any load finishes.
     */
    val errorVisible = DefaultValueLiveData(false)
    val errorMessage = MutableLiveData<String>()
    val titleText = MutableLiveData<String>()
    val statusStyle = MutableLiveData<StatusTextStyle>()
    val statusText = MutableLiveData<String>()
    val totalAmountText = MutableLiveData<String>()
    val sourceAccountText = MutableLiveData<String>()
    /**
     * Kept private because it only feeds the pay and submit arguments, not the layout.
     */
    private val bankIdText = MutableLiveData<String>()
    /**
     * Starts true; nothing in this class changes it afterwards.
     */
    val submitEnabled = MutableLiveData<Boolean>(true)

    /**
     * Both values are set from outside before loading; a null orderId makes loadOrder return
     * without doing anything.
     */
    private var trackingNumber: String? = null
    private var orderId: Long? = null

    fun setOrderId(id: Long?) {
        orderId = id
    }

    fun setTrackingNumber(tracking: String?) {
        trackingNumber = tracking
    }

    fun startLoading() {
        loading.value = true
    }

    fun loadOrder() {
        // With no id there is no request, so progressVisible and errorVisible keep their previous
        // values.
        val currentOrderId = orderId ?: return
        // The progress view is shown and any earlier error hidden before the request, so a retry
        // starts from a clean state.
        progressVisible.value = true
        errorVisible.value = false
        // Both callbacks are bound to this instance, and disposables is handed over along with
        // them.
        getKartableOrder(currentOrderId).execute(
            disposables,
            this::onGetOrderByIdResponse,
            this::onTokenExpired
        )
    }

    /**
     * Progress is hidden before branching, so it is cleared on success and on error alike.
     */
    fun onGetOrderByIdResponse(response: APIResponse<KartableOrderDetailsResponse>) {
        progressVisible.value = false
        when (response) {
            is SuccessResponse -> {
                val order = response.value
                // These four steps run in this order, so the file, verification and recipient
                // dialog actions are sent in that order after the fields are bound.
                bindOrderDetails(order)
                handleOrderFiles(order.orderFiles)
                showVerificationRequests(order.verificationRequests)
                loadRecipients(order)
            }

            is ErrorResponse -> {
                errorVisible.value = true
                // Transport and server-side failures map to one generic local string, while any
                // other status shows the message carried in the error itself.
                when (response.error.errorStatus) {
                    ErrorStatus.TIMEOUT,
                    ErrorStatus.NO_CONNECTION,
                    ErrorStatus.EMPTY_RESPONSE,
                    ErrorStatus.INTERNAL_SERVER_ERROR -> {
                        errorMessage.value = res.getString(R.string.prompt_error_getting_date)
                    }

                    else -> {
                        errorMessage.value = response.error.message
                    }
                }
            }
        }
    }

    private fun bindOrderDetails(order: KartableOrderDetailsResponse) {
        // This is called before any field is set, so an order with no transfer-type operation
        // leaves every text unbound once progress is hidden.
        val details = extractPaymentDetails(order)

        titleText.value = order.title
        updateStatusUi(order.status)
        // A null totalAmount makes the whole chain null, so the amount text is cleared rather than
        // shown as a formatted zero.
        totalAmountText.value = order.totalAmount
            ?.let { res.formatString(R.string.kartable_payment_total_amount_rial, it.toFormattedAmount()) }
        // With no source account or identifier the field becomes an empty string rather than null.
        sourceAccountText.value = details.sourceAccount?.identifier.orEmpty()
        bankIdText.value = order.bankId
    }

    private fun loadRecipients(order: KartableOrderDetailsResponse) {
        // The payment details are looked up again here instead of being passed in from
        // bindOrderDetails, and the result is handed to the mapper.
        val details = extractPaymentDetails(order)
        val recipients = recipientMapper.map(details)
        showRecipientsSheet(recipients)
    }

    private fun showVerificationRequests(verificationRequests: List<KartableVerificationRequest>?) {
        // Null and empty lists are treated alike, and neither opens a sheet.
        if (!verificationRequests.isNullOrEmpty()) {
            showVerificationSheet(verificationRequests)
        }
    }

    // Details of the first transfer-type operation; fails if the order has none.
    private fun extractPaymentDetails(orderDetails: KartableOrderDetailsResponse?): KartableOperationPaymentDetails {
        // A null order or a null operations list gives a null operation, just as a list with no
        // matching type does.
        val operation = orderDetails?.operations?.firstOrNull {
            it.operationType in listOf(
                KartableOrderOperationType.ACH,
                KartableOrderOperationType.RTGS,
                KartableOrderOperationType.INTERNAL,
                KartableOrderOperationType.ACH_BATCH,
                KartableOrderOperationType.TRANSFER_BATCH,
                KartableOrderOperationType.RTGS_BATCH,
                KartableOrderOperationType.INTERNAL_BATCH,
                KartableOrderOperationType.SETTLEMENT
            )
        }
        // The unchecked cast to a non-null type throws when operation or its details are null.
        return operation?.operationDetails as KartableOperationPaymentDetails
    }

    fun onPayClick() {
        // The amount sent is the formatted display text, not the raw value; a missing orderId is
        // sent as 0 and other missing fields as empty strings.
        val args = PaymentRequestArgs(
            orderId ?: 0L,
            titleText.value.orEmpty(),
            totalAmountText.value.orEmpty(),
            bankIdText.value.orEmpty(),
            trackingNumber.orEmpty()
        )
        // The navigation call is deferred into a lambda, so it runs with whatever child fragment
        // the dialogActions consumer supplies.
        dialogActions.send { childFrag ->
            navigator.openPaymentRequest(childFrag, args)
        }
    }

    fun onSubmitClick() {
        // Built from the same five values as onPayClick, only the argument type and target screen
        // differ.
        val args = PaymentSubmitArgs(
            orderId ?: 0L,
            titleText.value.orEmpty(),
            totalAmountText.value.orEmpty(),
            bankIdText.value.orEmpty(),
            trackingNumber.orEmpty()
        )

        dialogActions.send { childFrag ->
            navigator.openPaymentSubmit(childFrag, args)
        }
    }

    /**
     * Public, so callers other than the load path can also open the files sheet, and an empty list
     * is skipped.
     */
    fun handleOrderFiles(orderFiles: List<KartableOrderFile>?) {
        if (!orderFiles.isNullOrEmpty()) {
            showOrderFiles(orderFiles)
        }
    }

    fun showOrderFiles(orderFiles: List<KartableOrderFile>) {
        dialogActions.send { childFrag ->
            navigator.openOrderFiles(childFrag, orderFiles)
        }
    }

    /**
     * Each known status sets a style and a localized label together; for example, PENDING_FOR_SIGN
     * gives the WAITING style with the pending-for-sign title.
     */
    fun updateStatusUi(status: KartableBusinessOrderStatus?) {
        when (status) {
            KartableBusinessOrderStatus.APPROVED -> {
                statusStyle.value = StatusTextStyle.SUCCESS_FULL
                statusText.value = res.getString(R.string.approved_title)
            }

            KartableBusinessOrderStatus.REJECTED -> {
                statusStyle.value = StatusTextStyle.UN_SUCCESS_FULL
                statusText.value = res.getString(R.string.rejected_title)
            }

            KartableBusinessOrderStatus.PENDING_FOR_APPROVE -> {
                statusStyle.value = StatusTextStyle.WAITING
                statusText.value = res.getString(R.string.pending_for_approve_title)
            }

            KartableBusinessOrderStatus.PENDING_FOR_SIGN -> {
                statusStyle.value = StatusTextStyle.WAITING
                statusText.value = res.getString(R.string.pending_for_sign_title)
            }

            KartableBusinessOrderStatus.WAITING_FOR_CARTABLE_CREATION -> {
                statusStyle.value = StatusTextStyle.WAITING
                statusText.value =
                    res.getString(R.string.waiting_for_cartable_creation_title)
            }

            KartableBusinessOrderStatus.WAITING_FOR_CARTABLE_EXECUTION -> {
                statusStyle.value = StatusTextStyle.WAITING
                statusText.value =
                    res.getString(R.string.waiting_for_cartable_execution_title)
            }

            KartableBusinessOrderStatus.CANCELED -> {
                statusStyle.value = StatusTextStyle.UN_SUCCESS_FULL
                statusText.value = res.getString(R.string.canceled)
            }

            KartableBusinessOrderStatus.EXECUTED_SUCCESSFULLY -> {
                statusStyle.value = StatusTextStyle.SUCCESS_FULL
                statusText.value =
                    res.getString(R.string.executed_successfully_title)
            }

            KartableBusinessOrderStatus.FAILED -> {
                statusStyle.value = StatusTextStyle.UN_SUCCESS_FULL
                statusText.value = res.getString(R.string.failed_title)
            }

            KartableBusinessOrderStatus.EXECUTION_FAILED -> {
                statusStyle.value = StatusTextStyle.UN_SUCCESS_FULL
                statusText.value = res.getString(R.string.executed_failed_title)
            }

            KartableBusinessOrderStatus.IN_PROGRESS -> {
                statusStyle.value = StatusTextStyle.WAITING
                statusText.value = res.getString(R.string.in_progress_title)
            }

            KartableBusinessOrderStatus.EXPIRED -> {
                // EXPIRED shares the failed label and the UN_SUCCESS_FULL style with FAILED.
                statusStyle.value = StatusTextStyle.UN_SUCCESS_FULL
                statusText.value = res.getString(R.string.failed_title)
            }

            else -> {
                // A null status lands here and sets the text to null, while an unlisted enum value
                // shows its raw constant name with the WAITING style.
                statusStyle.value = StatusTextStyle.WAITING
                statusText.value = status?.name
            }
        }
    }

    private fun showRecipientsSheet(recipients: ArrayList<RecipientItem>) {
        // The recipient list is passed as the concrete ArrayList produced by the mapper.
        dialogActions.send { childFrag ->
            navigator.openRecipients(childFrag, recipients)
        }
    }

    private fun showVerificationSheet(verificationRequests: List<KartableVerificationRequest>) {
        // Only reached through showVerificationRequests, so the list given here is never empty.
        dialogActions.send { childFrag ->
            navigator.openVerificationRequests(childFrag, verificationRequests)
        }
    }
}
