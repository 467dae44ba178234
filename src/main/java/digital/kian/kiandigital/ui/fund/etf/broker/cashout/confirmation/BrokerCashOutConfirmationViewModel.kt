/*
 * Drives the confirmation step of cashing out from a broker fund. initialize stores the amount,
 * units, fund code and tracking code in the shared state, then loads the broker's bank accounts
 * and, unless already cached, the config bank list. Both responses pass through updateBankLogos,
 * so whichever one arrives second can fill in logos the first could not. After an account is
 * chosen, requestBrokerPayment submits the request, and a success response posts navigation to
 * code verification.
 */
package digital.kian.kiandigital.ui.fund.etf.broker.cashout.confirmation

import ab.GetConfigBankListUseCase
import digital.kian.kiandigital.data.model.config.ConfigBank
import digital.kian.kiandigital.data.model.fund.etf.cashout.AvailableBalance
import digital.kian.kiandigital.data.model.fund.etf.cashout.BrokerBankAccount
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import broker.BrokerBankAccountsUseCase
import broker.BrokerPaymentRequestUseCase
import gd.BrokerCashOutNavigator
import okhttp3.ResponseBody
import cashout.BrokerCashOutConfirmationState

class BrokerCashOutConfirmationViewModel(
    private val state: BrokerCashOutConfirmationState,
    private val navigator: BrokerCashOutNavigator,
    private val brokerPaymentRequestUseCase: BrokerPaymentRequestUseCase,
    private val brokerBankAccountsUseCase: BrokerBankAccountsUseCase,
    private val getConfigBankListUseCase: GetConfigBankListUseCase
) : BaseViewModel() {

    /**
     * Set from the tracking code in initialize and sent with both the accounts request and the
     * payment request; it stays null until initialize runs.
     */
    private var referenceNumber: String? = null

    // Fills in missing account logos from the config bank whose name contains the account's name.
    private fun updateBankLogos(brokerBankAccounts: List<BrokerBankAccount>?) {
        if (brokerBankAccounts != null) {
            for ((i, brokerBankAccount) in brokerBankAccounts.withIndex()) {
                // Accounts are changed in place. An account whose logo is already set is never
                // overwritten, and a logo stays null when no config bank matches or the config
                // list is still empty.
                if (brokerBankAccount.logo == null) {
                    brokerBankAccount.logo = state.configBanks.firstOrNull { b ->
                        b.name.contains(
                            brokerBankAccount.name
                        )
                    }?.logo
                    // onGetBrokerBankAccountsResponse runs this before setBrokerBankAccounts, so
                    // the check sees whatever list the state held before. When it does pass,
                    // selectedIndex ends up at the last account that lacked a logo.
                    if (state.brokerBankAccounts.value != null)
                        state.selectedIndex.value = i
                }
            }
        }
    }

    fun loadBrokerBankAccounts() {
        state.loading.value = true
        // Throws if called before initialize has set capitalMarket.
        val fundCode = state.capitalMarket!!
        brokerBankAccountsUseCase.withParams(fundCode, referenceNumber).execute(disposables, {
            onGetBrokerBankAccountsResponse(
                it
            )
        }, { onTokenExpired(it) })
    }

    fun loadConfigBanks() {
        // A non-empty cached list skips the request entirely, and updateBankLogos then runs only
        // from the accounts response.
        if (state.configBanks.isEmpty())
            getConfigBankListUseCase.execute(disposables, {
                onGetConfigBankListResponse(
                    it
                )
            }, { onTokenExpired(it) })
    }

    fun initialize(
        capitalMarket: String,
        availableBalance: AvailableBalance?,
        amount: Long,
        units: Long,
        trackingCode: String?
    ) {
        availableBalance?.let { state.setAvailableBalance(it) }
        state.capitalMarket = capitalMarket
        state.setAmount(amount)
        referenceNumber = trackingCode
        state.setUnits(units)
        state.fundCode = capitalMarket
        loadBrokerBankAccounts()
        loadConfigBanks()
    }

    fun selectBankAccount(bankAccount: BrokerBankAccount, position: Int) {
        state.updateSelection(bankAccount, position)
        // This reads the selection after updateSelection has run. If that account sits at a
        // different index than the given position, updateAccountIndex gets its real index; indexOf
        // gives -1 when the account is not in the list.
        state.selectedBankAccount?.let { selected ->
            state.brokerBankAccounts.value?.let {
                val currentPosition = it.indexOf(selected)
                if (position != currentPosition) {
                    state.updateAccountIndex(selected, currentPosition)
                }
            }
        }
        state.selectedBankAccount = bankAccount
        state.refresh()
    }

    fun onBrokerPaymentRequestResponse(response: APIResponse<ResponseBody>) {
        hideLoading()
        when (response) {
            is SuccessResponse -> launchPaymentVerification()
            is ErrorResponse -> {
                state.errorMessage.value = response.error.message
            }
        }
    }

    fun requestBrokerPayment() {
        // Blocks a second submission while one is in flight; hideLoading in
        // onBrokerPaymentRequestResponse clears it.
        if (isLoading())
            return

        showLoading()
        val capitalMarket = state.fundCode
        brokerPaymentRequestUseCase.withParams(
            capitalMarket,
            state.selectedBankAccount!!.id,
            state.availableBalance.date,
            state.amount,
            referenceNumber
        ).execute(
            disposables,
            { onBrokerPaymentRequestResponse(it) },
            { onTokenExpired(it) },
            { showErrorMessage(it) })
    }

    fun onGetBrokerBankAccountsResponse(apiResponse: APIResponse<List<BrokerBankAccount>>) {
        state.loading.value = false
        when (apiResponse) {
            is SuccessResponse -> {
                updateBankLogos(apiResponse.value)
                state.setBrokerBankAccounts(apiResponse.value)
            }
            is ErrorResponse -> {
                // Only these transport and server errors set an error message and dismiss the
                // dialog. Any other error status leaves the dialog open with no message.
                state.dismissDialog.value = when (apiResponse.error.errorStatus) {
                    ErrorStatus.TIMEOUT, ErrorStatus.NO_CONNECTION,
                    ErrorStatus.EMPTY_RESPONSE, ErrorStatus.INTERNAL_SERVER_ERROR -> {
                        state.errorMessage.value = apiResponse.error.message
                        true
                    }
                    else -> false
                }
            }
        }
    }

    fun onGetConfigBankListResponse(apiResponse: APIResponse<List<ConfigBank>>) {
        when (apiResponse) {
            is SuccessResponse -> {
                state.setConfigBanks(apiResponse.value)
                updateBankLogos(state.brokerBankAccounts.value)
            }
            is ErrorResponse -> {
            }
        }
    }

    fun getState(): BrokerCashOutConfirmationState {
        return state
    }

    fun openBankPicker() {
        // The navigation runs later, with the receiver that actionLiveData hands to the posted
        // block.
        actionLiveData.post { navigator.launchBankPicker(it) }
    }

    fun launchPaymentVerification() {
        actionLiveData.post {
            navigator.launchVerification(
                it,
                RC_VERIFY_CODE,
                state.units,
                state.trackingCode
            )
        }
    }

    companion object {
        /**
         * Request code passed with the verification launch, so its result can be matched to this
         * request.
         */
        private const val RC_VERIFY_CODE = 777
    }
}
