/*
 * Drives the screen for one pending fund order, showing labels and status texts for it and
 * cancelling it. The caller assigns fundPendingItem, dsName, dsCode and fundType before
 * initCancelState, which picks ETF or non-ETF texts by order type and order state. Cancelling
 * starts from showCancelConfirmation; its positive button leads to onCancelDialogConfirmed, which
 * chooses between a direct cancel request, an OTP screen or a cancel-order screen. For non-ETF buy
 * orders, a request id fetched during initialisation decides between the OTP screen and the
 * cancel-order screen. Cancel results end in onCancelDialogResponse, which finishes the activity
 * on success or publishes an error text.
 */
package digital.kian.kiandigital.ui.fund.orders.pending

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.ui.customview.KdAlertDialog
import dates.PersianDate
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.CancelPendingOrderReqID
import digital.kian.kiandigital.data.model.fund.order.FundOrderStateEnum
import digital.kian.kiandigital.data.model.fund.order.FundOrderTypeEnum
import digital.kian.kiandigital.data.model.home.fund.FundType
import digital.kian.kiandigital.data.model.payment.OtpPaymentEnum
import digital.kian.kiandigital.data.model.payment.TradeRequestModel
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import java.util.Calendar
import livedata.SingleLiveEvent
import model.FundPendingItem
import navigation.FundNavigator
import okhttp3.ResponseBody
import digital.kian.kiandigital.util.resource.ResourceProvider
import usecase.CancelPendingOrderUseCase
import usecase.CancelPendingOrderWithOtpUseCase
import usecase.PaymentInstrumentForPendingUseCase
import hl.formatAmount
import viewstate.FundPendingState

class FundPendingViewModel(val navigator: FundNavigator,
                           val state: FundPendingState,
                           private val res: ResourceProvider,
                           private val cancelPendingOrderUseCase: CancelPendingOrderUseCase,
                           private val cancelPendingOrderWithOtpUseCase: CancelPendingOrderWithOtpUseCase,
                           private val paymentInstrumentForPendingUseCase: PaymentInstrumentForPendingUseCase) : BaseViewModel() {


    /**
     * Must be assigned before any setup, text or cancel method runs, because every one of them
     * reads it and an unassigned lateinit throws.
     */
    lateinit var fundPendingItem: FundPendingItem
    lateinit var dsName: String
    lateinit var dsCode: String
    /**
     * Assigned only by setupEtfTitles or setupNonEtfTexts; the non-ETF draft description reads it,
     * so the titles must be set up before the state texts.
     */
    lateinit var typeTitle: String

    /**
     * Written only on the non-ETF buy path that opens the OTP screen.
     */
    lateinit var tradeRequestModelForCheckCardNumber: TradeRequestModel

    var fundType: FundType? = null
    var otpCode: String? = null

    /**
     * How much days should be added to current date, to display for user some date or timespan for some actions.
     */
    var daysToAdd = 14

    /**
     * Posted by onRequestIdReceived only when the fetched id is non-empty.
     */
    val requestId = MutableLiveData<String>()
    /**
     * Stays without a value until the payment-instrument lookup answers; onCancelDialogConfirmed
     * skips the buy branch while it is unset.
     */
    val requestIdValid = MutableLiveData<Boolean>()

    /**
     * Set to true on every error response, together with errorMessage.
     */
    val errorToggle = SingleLiveEvent(false)
    val errorMessage = MutableLiveData<String>()
    val titleRes = MutableLiveData<Int>()
    val descriptionRes = MutableLiveData<Int>()
    val cancelMessageRes = MutableLiveData<Int>()


    /**
     * Runs the title setup before the state-text setup so that typeTitle exists when the non-ETF
     * draft text formats it. When fundType is null, only the cancel message is posted.
     */
    fun initCancelState() {
        when (fundType) {
            FundType.ETF -> {
                setupEtfTitles()
                setupEtfStateTexts()
            }

            FundType.NonETF -> {
                setupNonEtfTexts()
                setupNonEtfStateTexts()
            }
            else -> {}
        }
        cancelMessageRes.postValue(R.string.fund_etf_pending_cancel)
    }


    /***************************************************
     * Etf things
     **************************************************/


    fun setupEtfTitles() {
        // Buy orders use fixed unit and amount labels; ETF sell orders use dsName as the unit
        // label.
        when (fundPendingItem.orderType) {
            FundOrderTypeEnum.BUY -> {
                typeTitle = res.getString(R.string.fund_etf_pending_buy_title)
                state.unitLabel.setValue(res.getString(R.string.fund_pending_buy_unit))
                state.amountLabel.setValue(res.getString(R.string.fund_pending_buy_amount))
            }

            FundOrderTypeEnum.SELL -> {
                typeTitle = res.getString(R.string.fund_etf_pending_sell_title)
                state.unitLabel.setValue(dsName)
                state.amountLabel.setValue(res.getString(R.string.fund_pending_sell_amount))
            }
        }
    }

    fun setupEtfStateTexts() {
        // Only QUEUED gets its own texts; every other ETF state shares the generic pending texts.
        when (fundPendingItem.orderState) {
            FundOrderStateEnum.QUEUED -> {
                setTitleRes(R.string.fund_pending_queued_title)
                setDescriptionRes(R.string.fund_pending_queued_description)
            }
            else -> {
                setTitleRes(R.string.fund_etf_pending_title)
                setDescriptionRes(R.string.fund_etf_pending_description)
            }
        }
    }


    /***************************************************
     * Non Etf things
     **************************************************/


    fun setupNonEtfTexts() {
        // Only non-ETF buy orders start the payment-instrument lookup, which supplies the request
        // id that the cancel flow needs later.
        when (fundPendingItem.orderType) {
            FundOrderTypeEnum.BUY -> {
                typeTitle = res.getString(R.string.fund_non_etf_pending_buy_title)
                fetchPaymentInstrument()
                state.unitLabel.setValue(res.getString(R.string.fund_pending_buy_unit))
                state.amountLabel.setValue(res.getString(R.string.fund_pending_buy_amount))
            }

            FundOrderTypeEnum.SELL -> {
                typeTitle = res.getString(R.string.fund_non_etf_pending_sell_title)
                state.unitLabel.setValue(res.getString(R.string.fund_pending_sell_unit))
                state.amountLabel.setValue(res.getString(R.string.fund_pending_sell_amount))
            }
        }
    }


    fun setupNonEtfStateTexts() {
        // DRAFT sets texts only for sell orders, so a draft buy order leaves title and description
        // unchanged. PENDING_ORDER_AMOUNT hides the amount row, matching getAmountText.
        when (fundPendingItem.orderState) {
            FundOrderStateEnum.QUEUED -> {
                setTitleRes(R.string.fund_pending_queued_title)
                setDescriptionRes(R.string.fund_pending_queued_description)
            }

            FundOrderStateEnum.DRAFT -> {
                if (fundPendingItem.orderType == FundOrderTypeEnum.SELL) {
                    setTitleRes(R.string.fund_etf_draft_title)
                    // Example: with daysToAdd 14, the date 14 days after today is formatted as a
                    // Persian short date and placed in the description, together with typeTitle
                    // and the day count.
                    val date = Calendar.getInstance()
                    date.add(Calendar.DATE, daysToAdd)
                    state.draftDescription.setValue(res.getFormattedString(R.string.fund_etf_draft_description, typeTitle, daysToAdd, PersianDate(date).shortDate, typeTitle))
                }
            }

            FundOrderStateEnum.PENDING_ORDER_AMOUNT -> {
                setTitleRes(R.string.fund_etf_pending_amount_title)
                state.amountVisible.setValue(false)
            }

            else -> {
                setTitleRes(R.string.fund_etf_pending_title)
                setDescriptionRes(R.string.fund_etf_pending_description)
            }
        }
    }


    /***************************************************
     * Other things
     **************************************************/


    fun showCancelConfirmation() {
        // Defaults stay in place when fundType is null, giving an empty title and no message or
        // description. ETF dialogs never get a description.
        var title = ""
        var message: String? = null
        var description: String? = null
        when (fundPendingItem.orderType) {
            FundOrderTypeEnum.BUY -> {
                when (fundType) {
                    FundType.NonETF -> {
                        title = res.getString(R.string.fund_cancel_buy_order_title)
                        message = res.getString(R.string.fund_cancel_buy_order_message)
                        description = res.getString(R.string.fund_cancel_buy_order_description)
                    }
                    FundType.ETF -> {
                        title = res.getString(R.string.etf_fund_cancel_buy_order_title)
                        message = res.getString(R.string.etf_fund_cancel_buy_order_message)
                    }
                    else -> {}
                }
            }

            FundOrderTypeEnum.SELL -> {
                when (fundType) {
                    FundType.NonETF -> {
                        title = res.getString(R.string.fund_cancel_sell_order_title)
                        message = res.getString(R.string.fund_cancel_sell_order_message)
                        description = res.getString(R.string.fund_cancel_buy_order_description)
                    }
                    FundType.ETF -> {
                        title = res.getString(R.string.etf_fund_cancel_sell_order_title)
                        message = res.getString(R.string.etf_fund_cancel_sell_order_message)
                    }
                    else -> {}
                }
            }
        }
        // The dialog is built from the activity handed to activityActions; its positive button
        // passes the dialog itself to onCancelDialogConfirmed.
        activityActions.post {
            KdAlertDialog.AlertDialogBuilder(it)
                    .setCancelable(true)
                    .setTitle(title)
                    .setMessage(message)
                    .setDescription(description)
                    .setPositiveButton(res.getString(R.string.fund_cancel_order_ok), this::onCancelDialogConfirmed)
                    .setNegativeButton(res.getString(R.string.fund_cancel_order_cancel))
                    .build().show()
        }
    }

    /**
     * Builds the payload for cancel screens and OTP requests. The OTP type follows the order type,
     * and the amount takes unitCount over amount; when both are null the model keeps its own
     * default amount.
     */
    fun createTradeRequest(): TradeRequestModel {
        val model = TradeRequestModel()
        when (fundPendingItem.orderType) {
            FundOrderTypeEnum.BUY -> {
                model.otpType = OtpPaymentEnum.CANCEL_BUY_REQUEST
            }
            FundOrderTypeEnum.SELL -> {
                model.otpType = OtpPaymentEnum.CANCEL_SELL_REQUEST
            }
        }
        if (fundPendingItem.unitCount != null) {
            model.amount = fundPendingItem.unitCount.toString()
        } else if (fundPendingItem.amount != null) {
            model.amount = fundPendingItem.amount.toString()
        }
        model.orderId = fundPendingItem.orderId

        return model
    }

    /**
     * Routes the confirmed cancel. Non-ETF sell orders open the cancel-order screen. Non-ETF buy
     * orders with a valid request id open the OTP screen, and with an invalid one open the
     * cancel-order screen. ETF orders, or a null fundType, are cancelled at once through
     * cancelOrder.
     */
    fun onCancelDialogConfirmed(kdAlertDialog: KdAlertDialog) {
        // Dismisses only when the dialog is still showing.
        kdAlertDialog.takeIf { it.isShowing }?.dismiss()

        if (fundType == FundType.NonETF) {
            if (fundPendingItem.orderType == FundOrderTypeEnum.SELL) {
                activityActions.post {
                    navigator.openCancelOrder(it, createTradeRequest(), otpCode)
                }
            } else {
                // Reads the current value, which reflects the posted lookup result only after the
                // main thread has delivered it.
                requestIdValid.getValue()?.also {
                    if (it) {
                        // Stores the request before the OTP screen opens; showOtpDialog builds its
                        // own fresh request as well.
                        tradeRequestModelForCheckCardNumber = createTradeRequest()
                        showOtpDialog(requestId.getValue())
                    } else {
                        activityActions.post {
                            navigator.openCancelOrder(it, createTradeRequest(), otpCode)
                        }
                    }
                }
            }
        } else {
            cancelOrder()
        }
    }

    /**
     * Clears the loading indicator shown by cancelOrder or cancelOrderWithOtp. On success the
     * activity returns RESULT_OK so the previous screen can react, then finishes.
     */
    fun onCancelDialogResponse(response: APIResponse<ResponseBody>) {
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                activityActions.post {
                    it.setResult(Activity.RESULT_OK)
                    it.finish()
                }
            }
            is ErrorResponse -> {
                errorToggle.setValue(true)
                // Connectivity, timeout and empty-body failures show a generic text; any other
                // failure shows the server's message.
                when (response.error.errorStatus) {
                    ErrorStatus.NO_CONNECTION, ErrorStatus.TIMEOUT, ErrorStatus.EMPTY_RESPONSE -> errorMessage.setValue(res.getString(R.string.prompt_error_getting_date))
                    else -> {
                        errorMessage.setValue(response.error.message)
                    }
                }
            }
        }
    }

    private fun onRequestIdReceived(id: CancelPendingOrderReqID) {
        // A null or empty id marks the request id invalid, which sends the non-ETF buy cancel to
        // the cancel-order screen instead of the OTP screen.
        if (id.requestId == null || id.requestId == "") {
            requestIdValid.postValue(false)
        } else {
            requestId.postValue(id.requestId)
            requestIdValid.postValue(true)
        }
    }

    /**
     * Uses the same error mapping as onCancelDialogResponse but does not hide the loading
     * indicator; success hands the body to onRequestIdReceived.
     */
    fun onPaymentInstrumentSucess(response: APIResponse<CancelPendingOrderReqID>) {
        when (response) {
            is ErrorResponse -> {
                errorToggle.setValue(true)
                when (response.error.errorStatus) {
                    ErrorStatus.NO_CONNECTION, ErrorStatus.TIMEOUT, ErrorStatus.EMPTY_RESPONSE -> errorMessage.setValue(res.getString(R.string.prompt_error_getting_date))
                    else -> {
                        errorMessage.setValue(response.error.message)
                    }
                }
            }
            is SuccessResponse -> {
                onRequestIdReceived(response.value)
            }
        }
    }

    fun showOtpDialog(requestId: String?) {
        activityActions.post {
            // Passes the order's payment instrument id and the request id to the OTP screen.
            navigator.openCancelOrderOtp(it, createTradeRequest(), dsCode, otpCode, fundPendingItem.paymentInstrumentId, requestId)
        }
    }

    /**
     * Posts rather than sets, so it can be called from a background thread; observers get the id
     * on the main thread.
     */
    fun setDescriptionRes(textId: Int) {
        descriptionRes.postValue(textId)
    }

    fun setTitleRes(textId: Int) {
        titleRes.postValue(textId)
    }

    fun fetchPaymentInstrument() {
        // Does nothing when the order has no payment instrument id, leaving requestIdValid unset.
        fundPendingItem.paymentInstrumentId?.also {

            // The three callbacks handle the result, an expired token and a thrown error, in that
            // order; the subscription is registered in disposables.
            paymentInstrumentForPendingUseCase
                .build(it)
                .execute(disposables, {
                    onPaymentInstrumentSucess(it)
                }, {
                    onTokenExpired(it)
                }, {
                    showErrorMessage(it)
                })
        }
    }

    /**
     * Sends the cancel with the current otpCode; its result goes through onCancelDialogResponse
     * like a plain cancel.
     */
    fun cancelOrderWithOtp() {
        showLoading()
        cancelPendingOrderWithOtpUseCase
            .build(dsCode, createTradeRequest(), otpCode)
            .execute(disposables, {
                onCancelDialogResponse(it)
            }, {
                onTokenExpired(it)
            }, {
                showErrorMessage(it)
            })
    }

    /**
     * Cancels by order id alone, without building a trade request; used for ETF orders.
     */
    fun cancelOrder() {
        showLoading()
        cancelPendingOrderUseCase
            .build(dsCode, fundPendingItem.orderId, otpCode)
            .execute(disposables, {
                onCancelDialogResponse(it)
            }, {
                onTokenExpired(it)
            }, {
                showErrorMessage(it)
            })
    }

    fun closeScreen() {
        activityActions.post {
            it.finish()
        }
    }

    /**
     * Checks in order: the pending-amount state shows a fixed text, then a stored amount, then
     * units times price. Example: unitCount 10 and unitPrice 25000 give 250000, formatted by
     * formatAmount. If none apply, the empty string resource is returned.
     */
    fun getAmountText(): String {
        val amount = if (fundPendingItem.orderState == FundOrderStateEnum.PENDING_ORDER_AMOUNT) {
            res.getString(R.string.fund_etf_pending_amount)
        } else if (fundPendingItem.amount != null) {
            formatAmount(fundPendingItem.amount!!, res)
        } else if (fundPendingItem.unitCount != null && fundPendingItem.unitPrice != null) {
            // unitCount is widened to Long before multiplying, so the product is computed in Long
            // arithmetic.
            formatAmount(fundPendingItem.unitCount!!.toLong() * fundPendingItem.unitPrice!!, res)
        } else {
            res.getString(R.string.empty)
        }
        return amount
    }

    fun getUnitValueText(): String {
        // For buy orders the unit count is derived as amount divided by unit price, for example
        // 100000 / 25000 gives 4. For sell orders the stored unitCount is shown directly.
        val unitValue = when (fundPendingItem.orderType) {
            FundOrderTypeEnum.BUY -> {
                if (fundPendingItem.amount != null && fundPendingItem.unitPrice != null) {
                    res.getFormattedString(R.string.fund_pending_unit_value, fundPendingItem.amount!! / fundPendingItem.unitPrice!!)
                } else {
                    res.getString(R.string.empty)
                }
            }
            FundOrderTypeEnum.SELL -> {
                if (fundPendingItem.unitCount != null) {
                    res.getFormattedString(R.string.fund_pending_unit_value, fundPendingItem.unitCount!!)
                } else {
                    res.getString(R.string.empty)
                }
            }
        }
        return unitValue
    }

    /**
     * These getters recompute the text on every call.
     */
    fun hasAmountText(): Boolean = getAmountText().isNotEmpty()
    fun hasUnitValueText(): Boolean = getUnitValueText().isNotEmpty()

    /**
     * False only for an ETF sell order; any other pair, including a null fundType, counts as
     * cancellable.
     */
    val isCancellable : Boolean get() = !(fundPendingItem.orderType == FundOrderTypeEnum.SELL && fundType == FundType.ETF)
}
