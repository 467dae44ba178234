/*
 * Drives confirmation of a fund purchase, from payment request to gateway submission and
 * navigation. setOrderParams stores the order in the shared FundState and immediately requests a
 * payment number and terminal list, which are filtered, sorted and published for the screen to
 * observe. requestMarketState then decides whether the order may go ahead, posting
 * workingHourLiveEvent or showing a dialog. The chosen gateway is then used: ACH/RTGS through
 * submitAchRtgsPayment, bank accounts through openBankLogin, and each result leads to navigation
 * through activityActions. Fields such as paymentReference, description, prompt text and
 * gatewayType are plain mutable state that must be set before the calls that read them.
 */
package digital.kian.kiandigital.ui.fund.exchange.buy.confirm

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import actions.PaymentActions
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.config.payment.PaymentsDetail
import digital.kian.kiandigital.data.model.fund.etf.MarketState
import digital.kian.kiandigital.data.model.fund.etf.MarketStateEnum
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import digital.kian.kiandigital.data.model.home.fund.FundType
import digital.kian.kiandigital.data.model.payment.GatewayType
import digital.kian.kiandigital.data.model.payment.PaymentRequestType
import digital.kian.kiandigital.data.model.payment.PaymentResponse
import digital.kian.kiandigital.data.model.payment.TerminalDTOList
import digital.kian.kiandigital.data.model.payment.achrtgs.AchRtgsRequest
import digital.kian.kiandigital.data.model.payment.achrtgs.AchRtgsResponse
import digital.kian.kiandigital.data.model.payment.bankaccount.BankLoginResponse
import digital.kian.kiandigital.data.model.payment.bankaccount.GetDepositAccountResponse
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import channel.PaymentChannelUseCase
import market.MarketStateUseCase
import navigation.Navigator
import main.app.core.ui.fund.navigation.FundNavigator
import analytics.BiometricAction
import analytics.BiometricActionRequest
import events.BiometricPayload
import events.BiometricSource
import fundstate.FundState
import digital.kian.kiandigital.ui.customview.KdAlertDialog
import livedata.SingleLiveEvent
import gateway.PaymentServiceWrapper
import digital.kian.kiandigital.util.resource.ResourceProvider
import preferences.AppPreferencesHelper
import usecase.AchRtgsUseCase
import usecase.BankLoginUseCase
import usecase.CreatePaymentResponseUseCase
import usecase.FundPaymentRequestUseCase
import usecase.GetDepositAccountUseCase
import java.text.NumberFormat
import java.util.concurrent.atomic.AtomicBoolean

class ConfirmFundBuyRequestViewModel(
    private val state: FundState,
    private val navigator: FundNavigator,
    private val mainNavigator: Navigator,
    private val paymentServiceWrapper: PaymentServiceWrapper,
    private val appPreferencesHelper: AppPreferencesHelper,
    private val fundPaymentRequestUseCase: FundPaymentRequestUseCase,
    private val createPaymentResponseUseCase: CreatePaymentResponseUseCase,
    private val achRtgsUseCase: AchRtgsUseCase,
    private val marketStateUseCase: MarketStateUseCase,
    private val getDepositAccountUseCase: GetDepositAccountUseCase,
    private val paymentChannelUseCase: PaymentChannelUseCase,
    private val bankLoginUseCase: BankLoginUseCase,
    private val resource: ResourceProvider
) : BaseViewModel(), PaymentActions {

    /**
     * Fires true when the user may move on to choosing a gateway: either the market is open within
     * working hours, or the user accepted the queueable-order dialog.
     */
    private val workingHourLiveEvent = SingleLiveEvent<Boolean>()
    /**
     * Holds the filtered and sorted terminals from the last successful payment request; it is only
     * posted when that list is non-empty.
     */
    private val terminalListLiveData = MutableLiveData<List<TerminalDTOList>>()
    /**
     * Starts false and is reset to false when a payment request or ACH/RTGS submission begins; it
     * becomes true only when the payment request returns an error, and onGetMarketStateResponse
     * reads it to hold back the working-hour event.
     */
    private val loadingEvent = SingleLiveEvent(false)

    /**
     * Sent with the payment request, bank login and ACH/RTGS calls and passed into navigation; it
     * stays null until setPaymentReference is called.
     */
    private var paymentReference: String? = null

    /**
     * Set through setPaymentPrompt and sent as the last field of the ACH/RTGS request data; it
     * stays null if never set.
     */
    private val paymentPromptText = MutableLiveData<String>()

    private val clipLabel = "Example"

    private var paymentDescription: String = ""

    /**
     * True only when the payment response carries otpRequired == true; a null value becomes false.
     */
    private var otpRequired: Boolean = false

    /**
     * Payment number from the last successful payment request; ACH/RTGS sends an empty string
     * while it is null, and openTransactionResult requires it to be non-null.
     */
    private var paymentResNum: String? = null
    /**
     * Defaults to ACH and goes into the ACH/RTGS request data, so setGatewayType must be called
     * before submitAchRtgsPayment to send any other type.
     */
    private var gatewayType: GatewayType = GatewayType.ACH

    /**
     * Reset to false each time requestPaymentChannel finds a loaded fund overview.
     */
    private val isNavigatingAway = AtomicBoolean(false)

    fun setOrderParams(
        fundOverview: FundOverview?,
        paymentAmount: Long,
        volume: Long,
        description: String?
    ) {
        // The order must be stored first, because requestPaymentChannel reads the amount and fund
        // overview back from state; with a null fundOverview no request is sent.
        state.setOrder(fundOverview, paymentAmount, volume, description)
        requestPaymentChannel()
    }

    fun getPaymentReferenceNumber(): String? {
        return this.paymentResNum
    }

    fun getFundState(): FundState {
        return this.state
    }

    fun getTerminalListLiveData(): MutableLiveData<List<TerminalDTOList>> {
        return terminalListLiveData
    }

    fun getTerminalGatewayLiveData(): SingleLiveEvent<Boolean> {
        return workingHourLiveEvent
    }

    fun getPaymentReferenceValue() = paymentReference

    fun setPaymentReference(paymentReference: String?) {
        this.paymentReference = paymentReference
    }

    /**
     * Reloads nothing itself; it only goes back through navigateBack.
     */
    fun refreshFundState() {
        navigateBack()
    }

    fun navigateBack() {
        activityActions.dispatch { it.onBackPressed() }
    }

    /**
     * Shows the fund overview's own message text; its single button only dismisses and triggers no
     * further step.
     */
    fun showOutsideWorkingHoursDialog() {
        activityActions.post { activity ->
            KdAlertDialog.AlertDialogBuilder(activity)
                .setTitle(resource.getString(R.string.etf_prompt_outside_working_hours_dialog_title))
                .setMessage(getFundState().fundOverview().value?.message)
                .setPositiveButton(resource.getString(R.string.etf_action_understand)) {
                    it.dismiss()
                }.build().show()
        }
    }

    fun showQueueableOrderDialog(){
        activityActions.post { activity ->
            KdAlertDialog.AlertDialogBuilder(activity)
                .setTitle(resource.getString(R.string.etf_prompt_outside_working_hours_dialog_title))
                .setMessage(getFundState().fundOverview().value?.message)
                .setPositiveButton(resource.getString(R.string.etf_action_yes)) {
                    it.dismiss()
                    // Posting true here sends the same signal as an open market within working
                    // hours, so a queueable order proceeds to gateway choice; the negative button
                    // only dismisses.
                    getTerminalGatewayLiveData().postValue(true)
                }
                .setNegativeButton(resource.getString(R.string.etf_action_no)) {
                    it.dismiss()
                }.setDimAmount(0.4f).build().show()
        }
    }

    fun openFundDetails() {
        // Does nothing until a fund overview is loaded.
        if (state.fundOverview().value != null) {
            activityActions.dispatch {
                navigator.openFundDetails(it)
            }
        }
    }

    fun openPaymentResult(paymentGatewayUrl: String?){
        // A null URL does nothing; otherwise the URL is opened and the current activity finished,
        // so this screen is removed after handing off.
        paymentGatewayUrl?.let{urlMpg ->
            activityActions.post {
                navigator.openUrl(it,urlMpg)
                it.finish()
            }
        }
    }
    fun openFundPurchase(){
        activityActions.dispatch {
            // Amount, fund overview and its name are asserted non-null with !!; a missing payment
            // number becomes an empty string, and the fund type is fixed to NonETF.
            navigator.navigateToPayment(
                it,
                (getFundState().amount().value!!).toLong(),
                getFundState().fundOverview().value!!.name!!,
                getFundState().fundOverview().value!!.dsCode,
                getPaymentReferenceNumber() ?: "",
                null,
                null,
                FundType.NonETF,
                getPaymentReferenceValue(),
                getPaymentDescription()
            )
        }
    }
    fun openTransactionResult(merchantTerminalId: String, sourceAccountNumber: String, actionId: Int) {
        activityActions.dispatch {
            mainNavigator.navigateToTransactionResult(
                it,
                getPaymentReferenceNumber()!!,
                merchantTerminalId, sourceAccountNumber, actionId
            )
        }
    }

    override fun formatFundAmount(amount: Long) = state.formatAmount(amount)

    /**
     * Uses the default-locale NumberFormat, so 1500000 becomes "1,500,000" in an English locale;
     * null gives an empty string.
     */
    fun formatAmount(amount: Long?) = amount?.let { NumberFormat.getInstance().format(it) } ?: ""


    fun getPaymentPromptText() = paymentPromptText

    /**
     * Read-only view of loadingEvent, the payment-request failure flag.
     */
    fun getClipLabelLiveData(): LiveData<Boolean> = loadingEvent

    fun isOtpRequired() = otpRequired

    fun getPaymentDescription(): String = paymentDescription

    fun setPaymentDescription(paymentDescription: String) {
        this.paymentDescription = paymentDescription
    }

    fun setGatewayType(gatewayType: GatewayType) {
        this.gatewayType = gatewayType
    }

    fun requestPaymentChannel() {
        // Clears the failure flag before the new request, so an earlier error does not keep
        // blocking the working-hour event.
        loadingEvent.postValue(false)
        state.fundOverview().value?.let { fundModel ->
            isNavigatingAway.set(false)
            fundModel.name?.let {
                // Sent only when both the overview and its name are present; the amount is
                // asserted non-null and sent as a whole-number string (2500000 becomes "2500000").
                // Success goes to onFundPaymentRequestResponse, while token expiry and errors go
                // to the shared handlers.
                fundPaymentRequestUseCase.build(
                    (state.amount().value!!).toLong().toString(),
                    fundModel.dsCode,
                    it,
                    paymentReference
                ).execute(
                    disposables,
                    this::onFundPaymentRequestResponse,
                    this::onTokenExpired,
                    this::showErrorMessage
                )
            }
        }
    }

    override fun setPaymentPrompt(text: String) {
        paymentPromptText.setValue(text)
    }

    override fun copyToClipboard(text: String, message: String) {
        activityActions.dispatch { activity ->
            val clipboard =
                activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip carries clipLabel as its label; the toast then confirms the copy with the
            // given message.
            val clip = ClipData.newPlainText(clipLabel, text)
            clipboard.setPrimaryClip(clip)

            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }
    }

    override fun openBankLogin(bankId: String) {
        // The return URI brings the user back to the app after bank login; the login URL from a
        // successful response is opened in onBankLoginResponse.
        bankLoginUseCase.build(
            bankId,
            "exampleapp://bank/payment/login/back-to-app",
            paymentReference
        ).execute(
            disposables, this::onBankLoginResponse, this::onTokenExpired,
            this::showErrorMessage
        )
    }

    /**
     * Returns the first payment detail that belongs to the current fund, or null on failure
     */
    override fun getPaymentsDetail(onResponse: (PaymentsDetail?) -> Unit) {

        // The fund's dsCode string is parsed to Int and compared with each detail's dsCode, so
        // "123" matches a detail with dsCode 123. Error responses and the failure callback both
        // report null, and other response types never call onResponse.
        paymentChannelUseCase.execute(disposables, {
            if (it is SuccessResponse) {
                onResponse.invoke(
                    it.value.values.paymentsDetail.filter { paymentDetail ->
                        paymentDetail.dsCode == getFundState().fundOverview().value?.dsCode?.toInt()
                    }.firstOrNull()
                )
            } else if (it is ErrorResponse) {
                onResponse.invoke(null)
            }
        }, {
            onResponse.invoke(null)
        })
    }

    /**
     * Get deposit account
     */
    override fun getDepositAccount(
        onResponse: (APIResponse<GetDepositAccountResponse>) -> Unit,
        bankId: String,
        bankAccountNumber: String
    ) {

        // Only a token-expiry handler is passed here, unlike the other use-case calls, so the
        // caller gets the raw APIResponse.
        getDepositAccountUseCase.build(bankId, bankAccountNumber).execute(
            disposables, onResponse, this::onTokenExpired
        )
    }

    fun submitAchRtgsPayment(terminalDto: TerminalDTOList) {
        showLoading()
        loadingEvent.postValue(false)
        state.fundOverview().value?.apply {
            // The data comes from the chosen terminal (its account number is asserted non-null and
            // its id sent as a string), the payment number or "", the current gatewayType and the
            // prompt text.
            val data = AchRtgsRequest.Data(
                terminalDto.tangoAccountNumber!!,
                paymentResNum ?: "",
                terminalDto.merchantTerminalId.toString(),
                gatewayType,
                paymentPromptText.value
            )
            // The same fund-transfer type is used both in the request body and when building the
            // use case.
            val peymentType = PaymentRequestType.FUND_TRANSFER
            val achRtgsRequest =
                AchRtgsRequest(data, this.dsCode, "", peymentType)
            achRtgsUseCase.build(
                peymentType,
                achRtgsRequest,
                paymentReference
            ).execute(
                disposables, this@ConfirmFundBuyRequestViewModel::onAchRtgsResponse,
                this@ConfirmFundBuyRequestViewModel::onTokenExpired,
                this@ConfirmFundBuyRequestViewModel::showErrorMessage
            )
        }
    }

    fun requestMarketState() {
        // Loading is shown here and hidden in onGetMarketStateResponse; without a fund overview no
        // request is made.
        showLoading()
        state.fundOverview().value?.let {
            marketStateUseCase.build(it.dsCode).execute(
                disposables, this::onGetMarketStateResponse, this::onTokenExpired,
                this::showErrorMessage
            )
        }
    }

    fun onGetMarketStateResponse(response: APIResponse<MarketState>) {
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                // For example, OPEN with workingHour true posts the event; OPEN outside hours
                // picks a dialog by the queueable flag; CLOSED always shows the outside-hours
                // dialog; other states do nothing.
                when (response.value.state) {
                    MarketStateEnum.OPEN -> {
                        if (response.value.workingHour) {
                            // The loadingEvent check means the user cannot reach gateway choice
                            // after the payment request has failed.
                            if (isLoading() == false && getClipLabelLiveData().value == false) {
                                workingHourLiveEvent.postValue(true)
                            }
                        } else {
                            // Queueable funds may still take the order outside working hours
                            if (state.fundOverview().value?.queueable == true) {
                                showQueueableOrderDialog()
                            } else {
                                showOutsideWorkingHoursDialog()
                            }
                        }
                    }
                    MarketStateEnum.CLOSED -> {
                        showOutsideWorkingHoursDialog()
                    }
                    else -> {
                    }
                }
            }
            is ErrorResponse -> {
                activityActions.dispatch {
                    Toast.makeText(it, response.error.message, Toast.LENGTH_LONG).show()
                }
            }
            else -> {
            }
        }
    }

    fun onFundPaymentRequestResponse(response: APIResponse<PaymentResponse>) {
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                // Stores the payment number and OTP flag that later submissions and navigation
                // read.
                paymentResNum = response.value.paymentResNum
                otpRequired = response.value.otpRequired == true
                // Keep only the supported gateways, ordered by gateway type
                val terminalList = response.value.terminalDTOList?.filter {
                    it.gatewayType == GatewayType.MPG ||
                            it.gatewayType == GatewayType.IPG ||
                            it.gatewayType == GatewayType.RCP ||
                            it.gatewayType == GatewayType.BANK_ACCOUNT_API ||
                            it.gatewayType == GatewayType.ACH ||
                            it.gatewayType == GatewayType.RTGS
                }?.sortedBy { it.gatewayType }
                // An empty or missing list posts nothing, so observers keep whatever list they had
                // before.
                if (terminalList?.isNotEmpty() == true) {
                    terminalListLiveData.postValue(terminalList)
                }
            }
            is ErrorResponse -> {
                // Logs the failure and raises the flag that stops onGetMarketStateResponse from
                // posting the working-hour event.
                showPaymentFailed()
                loadingEvent.postValue(true)
            }
            else -> {
            }
        }
    }

    private fun showPaymentFailed() {
        // Records a PAYMENT_FAILED event with an empty payload builder and the SDK source.
        eventLogger.logEvent(
            BiometricAction.PAYMENT_FAILED,
            BiometricActionRequest.PayloadParam(
                BiometricPayload.Builder()
            ),
            BiometricActionRequest.SourceParam(BiometricSource.SDK)
        )
    }

    private fun onAchRtgsResponse(response: APIResponse<AchRtgsResponse>) {
        hideLoading()
        // An error hides the loading indicator and shows the error message.
        when (response) {
            is ErrorResponse -> {
                activityActions.dispatch {
                    Toast.makeText(it, response.error.message, Toast.LENGTH_LONG).show()
                }
            }
            is SuccessResponse -> {
                // Navigation needs the overview's name and type, which are asserted non-null;
                // without an overview nothing happens.
                activityActions.dispatch {
                    getFundState().fundOverview().value?.apply {
                        navigator.navigateToPaymentResult(
                            it, this.dsCode,
                            this.name!!, this.type!!, getPaymentReferenceValue() ?: "", getPaymentDescription()
                        )
                    }
                }
            }
        }
    }

    private fun onBankLoginResponse(response: APIResponse<BankLoginResponse>) {
        when (response) {
            is ErrorResponse -> {
                activityActions.dispatch {
                    Toast.makeText(it, response.error.message, Toast.LENGTH_LONG).show()
                }
            }
            is SuccessResponse -> {
                val finalUrl = response.value.loginUrl
                // A null login URL ends the flow silently; a non-null one is opened through the
                // fund navigator.
                finalUrl?.let { url ->
                    activityActions.dispatch { activity ->
                        navigator.openUrl(activity, url)
                    }
                }
            }
        }
    }

    companion object
}
