/*
 * Loads and shows the user's bank accounts for a broker, along with the broker's own account
 * option, through a chain of calls. updateTitles sets the fund-specific titles and then calls
 * loadBrokerInfo. Its response stores the broker code, and loadBrokerBankAccounts uses that code
 * to fetch the accounts. That response stores the accounts and calls loadConfigBankList, which
 * fetches the config banks once and then attaches their logos to the accounts. All data and
 * selection flags live in the shared BankAccountState. selectBankAccount and clearSelection switch
 * between a user account and the broker's account.
 */
package digital.kian.kiandigital.ui.fund.bankaccount

import androidx.lifecycle.MutableLiveData
import broker.BrokerBankAccountsUseCase
import usecase.BrokerInfoUseCase
import ab.GetConfigBankListUseCase
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.config.ConfigBank
import digital.kian.kiandigital.data.model.fund.etf.cashout.BrokerBankAccount
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import digital.kian.kiandigital.util.resource.ResourceProvider
import state.BankAccountState

class UserBankAccountViewModel(
    val state: BankAccountState,
    private val brokerBankAccountsUseCase: BrokerBankAccountsUseCase,
    private val getConfigBankListUseCase: GetConfigBankListUseCase,
    private val brokerInfoUseCase: BrokerInfoUseCase,
    private val resourceProvider: ResourceProvider
) : BaseViewModel() {

    // Fund codes that get their own titles on this page
    private val goldFixIncomeFundCode = "11924"
    private val fixIncomeFundCode = "11459"
    private val goldFundCode = "11556"

    val brokerTitle = MutableLiveData(resourceProvider.getString(R.string.list_item_user_bank_account_broker_title))
    val brokerText = MutableLiveData(resourceProvider.getString(R.string.list_item_user_bank_account_broker_text))
    val pageTitle = MutableLiveData(resourceProvider.getString(R.string.user_bank_account_title))
    /**
     * Only the first branch of updateTitles sets this, and nothing in this class sets it back to
     * false.
     */
    val shakhesiEnabled = MutableLiveData(false)

    // Takes each account's logo from the config bank with the matching name
    private fun attachBankLogos() {
        // Every account's logo is overwritten; an account with no config bank of the same name
        // gets null. Observers of the updated index receive one value per account, in order.
        state.getBankAccounts().forEachIndexed { index, bankAccount ->
            bankAccount.logo = state.getConfigBanks().find { it.name == bankAccount.name }?.logo
            state.getUpdatedItemIndex().setValue(index)
        }

        // The displayed list is published only after all logos are set.
        state.getDisplayedBankAccounts().setValue(state.getBankAccounts())
    }

    fun loadBrokerBankAccounts() {
        state.getLoading().setValue(true)

        brokerBankAccountsUseCase.withParams(
            state.getBrokerCode(),
            state.getToken()
        ).execute(
            disposables,
            ::onGetBrokerBankAccountsResponse,
            ::onTokenExpired
        )
    }

    fun loadBrokerInfo() {
        state.getLoading().setValue(true)

        brokerInfoUseCase.withParams(
            state.getFundCode(),
            state.getToken()
        ).execute(
            disposables,
            ::onBrokerInfoResponse,
            ::onTokenExpired
        )
    }

    fun loadConfigBankList() {
        // Config banks are cached in state, so the network call is made only while that list is
        // empty; later loads just reattach logos.
        if (state.getConfigBanks().isEmpty()) {
            getConfigBankListUseCase.execute(
                disposables,
                ::onGetConfigBankListResponse,
                ::onTokenExpired
            )
        } else {
            attachBankLogos()
        }
    }

    fun updateTitles() {
        // Fund codes are compared as exact strings; codes matching neither branch keep the default
        // titles set at construction.
        if (state.getFundCode() == goldFixIncomeFundCode) {
            brokerTitle.setValue(resourceProvider.getString(R.string.list_item_user_bank_account_broker_shakhesi_gold_fix_income_title))
            brokerText.setValue(resourceProvider.getString(R.string.list_item_user_bank_account_broker_shakhesi_text))
            pageTitle.setValue(resourceProvider.getString(R.string.user_bank_account_shakhesi_title))
            shakhesiEnabled.setValue(true)
        } else if (state.getFundCode() == fixIncomeFundCode || state.getFundCode() == goldFundCode) {
            brokerTitle.setValue(resourceProvider.getString(R.string.list_item_user_bank_account_broker_shakhesi_gold_fix_income_title))
            pageTitle.setValue(resourceProvider.getString(R.string.user_bank_account_fix_income_and_gold_title))
        }
        // Runs for every fund code and starts the loading chain.
        loadBrokerInfo()
    }

    fun selectBankAccount(brokerBankAccount: BrokerBankAccount, index: Int) {
        state.getBrokerAccountSelected().setValue(false)

        // The new row is marked before the previous selection is read, so the comparison below
        // still sees the old selection.
        state.markSelected(brokerBankAccount, index)

        state.getSelectedBankAccount()?.let { selectedBankAccount ->
            state.getDisplayedBankAccounts().getValue()?.indexOf(selectedBankAccount)?.let { selectedBankAccountIndex ->
                if (index != selectedBankAccountIndex) {
                    state.unmarkSelected(selectedBankAccount, selectedBankAccountIndex)
                }
            }

        }

        // Stored after unmarking, so the next call treats this account as the previous selection.
        state.setSelectedBankAccount(brokerBankAccount)

        state.getSelectedBankAccountId().setValue(brokerBankAccount.id)

        state.getSelectionChanged().setValue(true)
    }

    fun clearSelection() {
        // Flags are cleared in place on the displayed items; the stored selected account in state
        // is left as it is.
        state.getDisplayedBankAccounts().getValue()?.forEach { it.isSelected = false }

        state.getBrokerAccountSelected().setValue(true)

        state.getSelectionChanged().setValue(true)

        state.getSelectedBankAccountId().setValue("")
    }

    fun onBrokerInfoResponse(response: APIResponse<BrokerOverview>) {
        state.getLoading().setValue(false)

        when (response) {
            is SuccessResponse -> {
                // Must be stored first, because loadBrokerBankAccounts reads the broker code from
                // state.
                state.setBrokerCode(response.value.brokerInfo.code)
                loadBrokerBankAccounts()
            }
            is ErrorResponse -> {
                state.getShowError().setValue(true)

                // A null error message is shown as an empty string.
                state.getErrorMessage().setValue(response.error.message.orEmpty())
            }
        }
    }

    fun onGetBrokerBankAccountsResponse(response: APIResponse<List<BrokerBankAccount>>) {
        state.getLoading().setValue(false)

        when (response) {
            is SuccessResponse -> {
                state.setBankAccounts(response.value)
                loadConfigBankList()
            }

            is ErrorResponse -> {
                state.getShowError().setValue(true)

                state.getErrorMessage().setValue(response.error.message.orEmpty())
            }
        }
    }

    fun onGetConfigBankListResponse(response: APIResponse<List<ConfigBank>>) {
        // Loading is not changed here, because loadConfigBankList never sets it.
        when (response) {
            is SuccessResponse -> {
                state.setConfigBanks(response.value.toMutableList())

                attachBankLogos()
            }
            is ErrorResponse -> {
                state.getShowError().setValue(true)

                state.getErrorMessage().setValue(response.error.message.orEmpty())
            }
        }
    }

}
