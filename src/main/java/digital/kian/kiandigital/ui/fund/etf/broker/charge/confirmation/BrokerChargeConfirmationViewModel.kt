/*
 * Drives a broker charge confirmation screen, using a BrokerChargeState shared with its
 * collaborators. setConfirmationData writes the screen inputs into that state and at once starts a
 * cash-in request. The response fills terminalsLive with the supported gateway terminals and keeps
 * paymentResNum for payWithCharge. tryPlaceOrder runs a market-state check guarded by two loading
 * flags; the result either sets workingHourLive to true or shows one of two outside-hours dialogs.
 * Navigation, clipboard and dialog work is posted through activityActions, so it runs against the
 * current activity.
 */
package digital.kian.kiandigital.ui.fund.etf.broker.charge.confirmation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import callbacks.ChargeConfirmationCallbacks

import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.config.payment.PaymentsDetail
import digital.kian.kiandigital.data.model.fund.etf.ChargeType
import digital.kian.kiandigital.data.model.fund.etf.MarketState
import digital.kian.kiandigital.data.model.fund.etf.MarketStateEnum
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.data.model.home.fund.FundType
import digital.kian.kiandigital.data.model.payment.GatewayType
import digital.kian.kiandigital.data.model.payment.PaymentResponse
import digital.kian.kiandigital.data.model.payment.TerminalDTOList
import digital.kian.kiandigital.data.model.payment.bankaccount.BankLoginResponse
import digital.kian.kiandigital.data.model.payment.bankaccount.GetDepositAccountResponse
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import digital.kian.kiandigital.ui.fund.payment.PaymentNavigator

import market.MarketStateUseCase

import dialog.PromptDialog

import channel.PaymentChannelUseCase

import navigation.BrokerNavigator

import livedata.SingleLiveEvent

import digital.kian.kiandigital.util.resource.ResourceProvider

import usecase.BankLoginUseCase
import usecase.BrokerCashinUseCase
import usecase.GetDepositAccountUseCase

import chargestate.BrokerChargeState

class BrokerChargeConfirmationViewModel(
    private val state: BrokerChargeState,
    private val navigator: BrokerNavigator,
    private val rcpNavigator: PaymentNavigator,
    private val brokerCashinUseCase: BrokerCashinUseCase,
    private val getDepositAccountUseCase: GetDepositAccountUseCase,
    private val bankLoginUseCase: BankLoginUseCase,
    private val resource: ResourceProvider,
    private val getMarketStateUseCase: MarketStateUseCase,
    private val paymentChannelUseCase: PaymentChannelUseCase
) : BaseViewModel(), ChargeConfirmationCallbacks {

    /**
     * Only requestPayment (false) and a payment error (true) change this, and tryPlaceOrder
     * refuses while it is true. So a failed cash-in blocks placing an order until the payment is
     * requested again.
     */
    val loadingLive: LiveData<Boolean> get() = _loadingLive
    /**
     * Left unchanged by a successful response that carries no reservation number, so payWithCharge
     * may send an earlier or still-initial value.
     */
    var paymentResNum: String = ""; private set
    private val messageLive = MutableLiveData<String>()
    private val clipLabel = "Sample"

    /**
     * Only ever posted true here: market open in working hours, no dsCode, or the user accepting
     * the queue dialog.
     */
    private val workingHourState = MutableLiveData<Boolean>()
    val workingHourLive: LiveData<Boolean> get() = workingHourState
    private val _loadingLive = SingleLiveEvent(false)
    /**
     * True while a market-state request is in flight. Both flags start false so the first
     * tryPlaceOrder can pass.
     */
    private val loadingState = SingleLiveEvent(false)
    /**
     * Only updated when the filtered list is non-empty, so an empty result keeps the previous
     * terminals.
     */
    val terminalsLive = MutableLiveData<List<TerminalDTOList>>()
    /**
     * A null value picks the deposit path in onContinueClicked and skips the market check in
     * fetchMarketState.
     */
    private val dsCodeLive = MutableLiveData<String>()

    /**
     * State is written before requestPayment because the cash-in call reads amount, overview,
     * quantity and owner name back from state. Buy power adds the charged amount to the current
     * one, e.g. 1,000,000 + 500,000 = 1,500,000. A null overview or owner name keeps what state
     * already holds, but dsCode and isin are always overwritten, even with null.
     */
    fun setConfirmationData(
        value: Long,
        brokerOverview: BrokerOverview?,
        dsCode: String? = null,
        isin: String? = null,
        pose: Long = 0f.toLong(),
        shrCnt: Long = 0f.toLong(),
        ownerName: String? = null
    ) {
        brokerOverview?.let {
            state.setBrokerOverview(brokerOverview)
            state.setBuyPower(brokerOverview.brokerBalance.buyPower + value)
        }
        this.dsCodeLive.value = dsCode
        state.isinLive().value = isin
        state.setPose(pose)
        state.setShareCount(shrCnt)
        ownerName?.let { state.saveOwnerName(it) }
        state.setAmount(value)
        requestPayment()
    }
    /**
     * With a dsCode the activity simply closes; without one the user is sent to the deposit
     * screen.
     */
    fun onContinueClicked() {
        if (dsCodeLive.value != null) {
            finish()
        } else {
            navigateToDeposit()
        }
    }
    /**
     * The `== false` checks mean a market check already running, or a flagged payment error, turns
     * the tap into a no-op.
     */
    fun tryPlaceOrder() {
        if (loadingState.value == false && loadingLive.value == false) {
            fetchMarketState()
        }
    }
    /**
     * Clears the in-flight flag first so a later tap can retry. OPEN inside working hours posts
     * true. OPEN outside hours shows the queue dialog only when the fund overview is queueable ==
     * true, otherwise the info dialog. CLOSED shows the info dialog. Other states and error
     * responses do nothing.
     */
    public fun onGetMarketStateResponse(response: APIResponse<MarketState>) {
        loadingState.value = false
        when (response) {
            is SuccessResponse -> {
                when (response.value.state) {
                    MarketStateEnum.OPEN -> {
                        if (response.value.workingHour)
                            workingHourState.postValue(true)
                        else {
                            if (state.fundOverviewLive().value?.queueable == true) {
                                showOutsideWorkingHoursQueueDialog()
                            } else {
                                showOutsideWorkingHoursDialog()
                            }
                        }
                    }

                    MarketStateEnum.CLOSED -> {

                        showOutsideWorkingHoursDialog()
                    }

                    else -> {}
                }
            }

            is ErrorResponse -> {}
        }
    }

    /**
     * Keeps only MPG, IPG, RCP, ACH and RTGS terminals, ordered by gatewayType's natural order. An
     * error raises the flag that blocks tryPlaceOrder.
     */
    public fun onPaymentResponse(response: APIResponse<PaymentResponse>) {
        this.hideLoading()
        when (response) {
            is SuccessResponse -> {
                val terminalDTOList = response.value.terminalDTOList?.filter {
                    it.gatewayType == GatewayType.MPG || it.gatewayType == GatewayType.IPG ||
                            it.gatewayType == GatewayType.RCP ||
                            it.gatewayType == GatewayType.ACH || it.gatewayType == GatewayType.RTGS
                }?.sortedBy { it.gatewayType }
                if (!terminalDTOList.isNullOrEmpty())
                    terminalsLive.postValue(terminalDTOList)
                response.value.paymentResNum?.let {
                    paymentResNum = it
                }
            }

            is ErrorResponse -> {
                _loadingLive.postValue(true)
            }
        }
    }
    
    public fun setOwnerName(ownername : String){
        state.saveOwnerName(ownername)
    }

    /**
     * Amount and account number come from state and the reservation number from the last payment
     * response. ownername is passed straight through, not read from state. The fund type is fixed
     * to ETF.
     */
    fun payWithCharge(dsCode:String,dsName:String,chargeType: ChargeType,bankName: String?,ownername: String) {
        activityActions.post { activity ->
            rcpNavigator.openChargePayment(
                activity,
                state.getAmount(),
                dsName,
                dsCode,
                paymentResNum,
                state.getBrokerOverview().brokerBalance.kabelAccountNumber,
                chargeType,
                FundType.ETF,
                bankName,
                ownername
            )
        }
    }

    override fun setMessage(text: String) {
        messageLive.value = text
    }

    /**
     * The clip uses the fixed clipLabel as its description; the toast confirms the copy with the
     * caller's message.
     */
    override fun copyToClipboard(text: String, message: String) {
        activityActions.post { activity ->
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(clipLabel, text)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }
    }
    /**
     * A null url does nothing. Otherwise the link is opened and the activity is closed, handing
     * the user off.
     */
    fun openBankLoginLink(url : String?){
        url?.let {
            activityActions.postValue { activity ->
                navigator.openLink(activity,url)
                activity.finish()
            }
        }
    }

    /**
     * The callback URI is sent with the login request so the bank flow can return into the app.
     * Failures go to showErrorMessage and token expiry to onTokenExpired.
     */
    override fun openBankLogin(bankId: String) {
        val callbackUrl = "sampleapp://bank/charge/login/back-to-app"
        bankLoginUseCase.login(bankId, callbackUrl).execute(
            disposables, ::onBankLoginResponse, ::onTokenExpired, ::showErrorMessage
        )
    }
    /**
     * A success without a loginUrl opens nothing.
     */
    private fun onBankLoginResponse(response: APIResponse<BankLoginResponse>) {
        when (response) {
            is SuccessResponse -> {
                response.value.loginUrl?.let { url -> activityActions.post { activity ->
                    navigator.openBankLoginPage(activity,url)
                } }
            }

            is ErrorResponse -> showErrorMessage(response.error)
        }
    }

    /**
     * onResponse is called once for each outcome, with the first payment detail whose dsCode
     * equals the fund's dsCode read as an Int, e.g. "12" matches entries with dsCode 12.
     */
    override fun loadPaymentsDetail(onResponse: (PaymentsDetail?) -> Unit) {
        paymentChannelUseCase.execute(disposables, { response ->
            when (response) {
                is SuccessResponse -> {
                    val paymentsDetail = response.value.values.paymentsDetail
                    val dsCode = state.fundOverviewLive().value?.dsCode

                    // پیدا کردن پرداخت‌های مطابق با `dsCode`
                    val matchingPayments = paymentsDetail.filter { it.dsCode == dsCode?.toInt() }

                    onResponse(matchingPayments.firstOrNull())
                }

                is ErrorResponse -> {
                    onResponse(null) // در صورت خطا، پاسخ null ارسال می‌شود
                }
            }
        }, {
            onResponse(null) // در صورت منقضی شدن توکن، پاسخ null ارسال می‌شود
        })
    }


    /**
     * The raw response goes to the caller, which must handle ErrorResponse itself; only token
     * expiry is handled here.
     */
    override fun loadDepositAccount(onResponse: (APIResponse<GetDepositAccountResponse>) -> Unit,bankId: String,bankAccountNumber : String) {
        getDepositAccountUseCase.getDepositAccount(bankId,bankAccountNumber).execute(disposables, onResponse, ::onTokenExpired)

    }

    override fun formatAmount(amount: Long): String? {
        return state.format(amount)
    }
    /**
     * Without a dsCode the market check is skipped and ordering is allowed at once. Both failure
     * callbacks reset the in-flight flag so tryPlaceOrder is not left blocked.
     */
    fun fetchMarketState() {
        if (dsCodeLive.value != null) {
            loadingState.value = true
            getMarketStateUseCase.getMarketState(dsCodeLive.value!!).execute(
                disposables,
                ::onGetMarketStateResponse,
                { loadingState.value = false; onTokenExpired(it) },
                { loadingState.value = false; showErrorMessage(it) }
            )
        }else{
            workingHourState.postValue(true)
        }
    }
    /**
     * Resets the error flag before the call. The loading indicator shown here is hidden in
     * onPaymentResponse. Amount and quantity are sent as decimal strings, and dsCode may be null.
     */
    fun requestPayment() {
        _loadingLive.postValue(false)
        showLoading()
        brokerCashinUseCase.cashin(
            state.getAmount().toString(),
            state.getBrokerOverview().brokerInfo.code,
            state.getBrokerOverview().brokerInfo.name,
            state.getBrokerOverview().brokerBalance.kabelAccountNumber,
            dsCodeLive.value,
            state.getQuantity().toString(),
            state.getOwnerName()
        ).execute(disposables, ::onPaymentResponse, ::onTokenExpired)
    }

    private fun finish() {
        activityActions.post { activity ->
            activity.finish()
        }
    }
    private fun navigateToDeposit() {
        activityActions.post { activity ->
            navigator.openDeposit(activity)
        }
    }

    /**
     * One button that only dismisses; the body text is the fund overview's message, or none if the
     * overview is absent.
     */
    public fun showOutsideWorkingHoursDialog() {
        activityActions.postValue { activity ->
            PromptDialog.Builder(activity).title(resource.getString(R.string.etf_prompt_outside_working_hours_dialog_title)).message(
                state2.fundOverviewLive().value?.message
            )
                .positiveButton(resource.getString(R.string.etf_action_understand)) { dialog ->
                    dialog.dismiss()
                }
                .build()
                .show()
        }
    }

    /**
     * "Yes" lets the order go ahead by posting true to workingHourState; "No" only dismisses.
     */
    public fun showOutsideWorkingHoursQueueDialog() {
        activityActions.postValue { activity ->
            PromptDialog.Builder(activity).title(resource.getString(R.string.etf_prompt_outside_working_hours_dialog_title)).message(
                state2.fundOverviewLive().value?.message
            )
                .positiveButton(resource.getString(R.string.etf_action_yes)) { dialog ->
                    dialog.dismiss()
                    workingHourState.postValue(true)
                }
                .negativeButton(resource.getString(R.string.etf_action_no)) { dialog ->
                    dialog.dismiss()
                }
                .widthRatio(0.4f)
                .build()
                .show()
        }
    }


    /**
     * Returns the same state instance the constructor received, which the dialogs read the fund
     * overview from.
     */
    val state2: BrokerChargeState
        get() {
            return state
        }


}
