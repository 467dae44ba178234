/*
 * Loads one kartable order by id, finds its fund-sell operation and turns it into LiveData texts
 * for a details screen, then opens dialogs through the navigator. setOrderId must be called before
 * loadOrder; the use case's response goes to onGetOrderByIdResponse, which binds the fields, then
 * opens the order-files dialog and the verification dialog when those lists are non-empty. The
 * sign and pay dialogs read back the header, amount and quantity texts, so they carry real values
 * only after a successful load. Error responses set errorVisible and show either a generic text or
 * the server's message, chosen by error status.
 */
package digital.kian.kiandigital.ui.kartable.requests.fund.sell

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import approval.ApproveVerificationDetails
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.kartable.KartableBusinessOrderStatus
import digital.kian.kiandigital.data.model.kartable.operation.KartableOperationFundSellDetails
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
import livedata.SingleLiveEvent
import helper.ActivityHelper
import kartable.Navigator
import rejection.RejectVerificationDetails
import digital.kian.kiandigital.util.resource.ResourceProvider
import kb.GetKartableOrderUseCase

class KartableFundSellRequestDetailsViewModel(
    private val navigator: Navigator,
    private val getKartableOrder: GetKartableOrderUseCase,
    private val res: ResourceProvider
) : BaseViewModel() {
    /**
     * Set only by setOrderId; while null, loadOrder does nothing and the sign and pay dialogs get
     * order id 0.
     */
    private var orderId: Long? = null
    val signEvent = SingleLiveEvent<Boolean>()
    val loadingState = MutableLiveData<Boolean>()
    /**
     * Starts false, is reset to false at each load and is set true on any error response.
     */
    val errorVisible = SingleLiveEvent(false)
    val errorMessage = MutableLiveData<String?>()
    val headerTitle = MutableLiveData<String?>()
    val statusStyle = MutableLiveData<StatusTextStyle?>()
    val statusText = MutableLiveData<String?>()
    private val nameText = MutableLiveData<String?>()
    val dsNameText = MutableLiveData<String?>()
    val quantityText = MutableLiveData<String?>()
    val amountText = MutableLiveData<String?>()
    val ibanText = MutableLiveData<String?>()
    val buttonEnabled = MutableLiveData(true)

    // Fails when the order has no fund-sell operation.
    private fun findFundSellDetails(orderDetails: KartableOrderDetailsResponse?): KartableOperationFundSellDetails {
        return orderDetails?.operations?.firstOrNull {
            it.operationType == KartableOrderOperationType.FUND_SELL
        }?.operationDetails as KartableOperationFundSellDetails
    }

    /**
     * Shows loading and hides any earlier error before the request; onGetOrderByIdResponse sets
     * loadingState back to false on success and on error alike.
     */
    fun loadOrder() {
        val currentOrderId = orderId ?: return
        loadingState.value = true
        errorVisible.value = false
        getKartableOrder(currentOrderId).execute(
            disposables,
            ::onGetOrderByIdResponse,
            ::onTokenExpired
        )
    }

    fun onGetOrderByIdResponse(response: APIResponse<KartableOrderDetailsResponse>) {
        loadingState.value = false
        when (response) {
            is SuccessResponse -> {
                // Fields are bound first, so the files and verification dialogs are requested only
                // after the screen values are set.
                bindOrderDetails(response.value)
                handleOrderFiles(response.value.orderFiles)
                handleVerificationRequests(response.value.verificationRequests)
            }

            is ErrorResponse -> {
                errorVisible.value = true
                // Timeout, no connection, empty response and internal server error show the local
                // retrieval-failed string; every other status shows the server's message, which
                // may be null.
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

    /**
     * A null or empty list opens nothing.
     */
    private fun handleVerificationRequests(verificationRequests: List<KartableVerificationRequest>?) {
        if (!verificationRequests.isNullOrEmpty()) openVerificationRequests(verificationRequests)
    }

    private fun openVerificationRequests(verificationRequests: List<KartableVerificationRequest>) {
        dialogActions.send { it: Fragment ->
            navigator.showVerificationDialog(it, verificationRequests)
        }
    }

    /**
     * Fills the screen fields from the order and its fund-sell operation; a missing fund-sell
     * operation makes findFundSellDetails throw before any field is set.
     */
    private fun bindOrderDetails(orderDetails: KartableOrderDetailsResponse) {
        val fundSellDetails = findFundSellDetails(orderDetails)
        headerTitle.value = res.getString(
            R.string.kartable_fund_sell_header_title,
            fundSellDetails.dsName.orEmpty(),
        )
        updateStatus(orderDetails.status)
        dsNameText.value = fundSellDetails.dsName
        // Quantity is the total amount divided by the unit price, e.g. a total of 1,000,000 over a
        // unit price of 50,000 shows 20. Inside the lambdas amountItem is the unit price and the
        // inner amount shadows it with the total. If either value is null, the inner or outer let
        // yields null, so the run branch clears quantityText.
        val totalAmount = orderDetails.totalAmount
        val amount = fundSellDetails.unitPrice
        amount?.let { amountItem ->
            totalAmount?.let { amount ->
                quantityText.value = res.getString(
                    R.string.kartable_fund_buy_total_quantity_unit,
                    (amount / amountItem).toString()
                )
            }
        } ?: run {
            quantityText.value = null
        }
        // Here it is the unit price that is formatted with ActivityHelper.formatRial; a null unit
        // price clears amountText.
        amount?.let {
            amountText.value = res.getString(
                R.string.kartable_fund_sell_total_amount_rial,
                ActivityHelper.formatRial(it)
            )
        } ?: run {
            amountText.value = null
        }

        // Prefers the operation's source IBAN and falls back to the order's source account number.
        ibanText.value = fundSellDetails.sourceIban ?: orderDetails.sourceAccountNumber
    }

    fun openSignDialog() {
        // Built from the displayed texts, so dsName receives the whole formatted header title;
        // before a load every field falls back to 0 or an empty string.
        val signDetails = ApproveVerificationDetails(
            orderId = orderId ?: 0,
            dsName = headerTitle.value ?: "",
            totalAmount = amountText.value ?: "",
            quantity = quantityText.value ?: ""
        )
        dialogActions.send { it: Fragment -> navigator.showSignDialog(it, signDetails) }
    }

    fun openPayDialog() {
        // Same snapshot as openSignDialog, but wrapped in RejectVerificationDetails and shown with
        // the navigator's pay dialog.
        val signDetails = RejectVerificationDetails(
            orderId = orderId ?: 0,
            dsName = headerTitle.value ?: "",
            totalAmount = amountText.value ?: "",
            quantity = quantityText.value ?: ""
        )
        dialogActions.send { it: Fragment -> navigator.showPayDialog(it, signDetails) }
    }

    fun openOrderFiles(orderFiles: List<KartableOrderFile>) {
        dialogActions.send { it: Fragment -> navigator.showOrderFilesDialog(it, orderFiles) }
    }

    fun updateStatus(status: KartableBusinessOrderStatus?) {
        // Approved and executed-successfully map to the success style; pending, waiting and
        // in-progress states map to the waiting style; rejected, canceled, failed,
        // execution-failed and expired map to the failure style.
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
                statusText.value = res.getString(R.string.waiting_for_cartable_creation_title)
            }

            KartableBusinessOrderStatus.WAITING_FOR_CARTABLE_EXECUTION -> {
                statusStyle.value = StatusTextStyle.WAITING
                statusText.value = res.getString(R.string.waiting_for_cartable_execution_title)
            }

            KartableBusinessOrderStatus.CANCELED -> {
                statusStyle.value = StatusTextStyle.UN_SUCCESS_FULL
                statusText.value = res.getString(R.string.canceled)
            }

            KartableBusinessOrderStatus.EXECUTED_SUCCESSFULLY -> {
                statusStyle.value = StatusTextStyle.SUCCESS_FULL
                statusText.value = res.getString(R.string.executed_successfully_title)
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
                statusStyle.value = StatusTextStyle.UN_SUCCESS_FULL
                // Expired reuses the failed title text.
                statusText.value = res.getString(R.string.failed_title)
            }

            else -> {
                // Any other status, and null, lands here: the waiting style, with the enum name as
                // the text, or null text when the status is null.
                statusStyle.value = StatusTextStyle.WAITING
                statusText.value = status?.name
            }
        }
    }

    fun handleOrderFiles(orderFiles: List<KartableOrderFile>?) {
        // Called after binding on each successful load, so a reload with files opens the files
        // dialog again.
        if (!orderFiles.isNullOrEmpty()) openOrderFiles(orderFiles)
    }

    fun fireSignEvent() {
        // Only sets signEvent to true; nothing in this class reads it or sets it back.
        signEvent.value = true
    }

    fun setOrderId(orderId: Long?) {
        // Call this before loadOrder, which returns early on a null id.
        this.orderId = orderId
    }
}
