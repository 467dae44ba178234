/*
 * Plain fields hold the fund, the broker and the lists, and they change without notifying anyone.
 * The LiveData fields are handed out mutable, so callers both observe them and write them. Row
 * selection is changed in place on the account objects, and only the row's index is published.
 */
package state

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.config.ConfigBank
import digital.kian.kiandigital.data.model.fund.etf.cashout.BrokerBankAccount
import javax.inject.Inject

/**
 * The user's bank accounts at a fund's broker and the one chosen (or the broker account, when
 * none is), with the list's loading and error state.
 */
class BankAccountState @Inject constructor() {
    private var fundCode = ""
    private var token: String? = null
    private var brokerCode = ""
    /**
     * setBankAccounts copies the given list, so later changes to the caller's list do not reach
     * here; getBankAccounts hands out this list itself.
     */
    private var bankAccounts = mutableListOf<BrokerBankAccount>()
    /**
     * setConfigBanks keeps the caller's list as it is, with no copy.
     */
    private var configBanks = mutableListOf<ConfigBank>()
    private var selectedBankAccount: BrokerBankAccount? = null
    private val displayedBankAccounts = MutableLiveData<List<BrokerBankAccount>>()
    /**
     * Holds the index of the last row marked or unmarked, so the list can redraw only that row.
     */
    private val updatedItemIndex = MutableLiveData<Int>()
    private val selectedBankAccountId = MutableLiveData<String>()
    private val brokerAccountSelected = MutableLiveData(false)
    private val selectionChanged = MutableLiveData(false)
    private val loading = MutableLiveData(false)
    private val showError = MutableLiveData(false)
    private val errorMessage = MutableLiveData("")

    fun setFund(fundCode: String, token: String?) {
        this.fundCode = fundCode
        this.token = token
    }

    fun getFundCode() = fundCode
    fun getToken() = token
    fun getBrokerCode() = brokerCode
    fun setBrokerCode(code: String) { brokerCode = code }
    fun getBankAccounts(): List<BrokerBankAccount> = bankAccounts
    fun setBankAccounts(accounts: List<BrokerBankAccount>) { bankAccounts = accounts.toMutableList() }
    fun getConfigBanks(): List<ConfigBank> = configBanks
    fun setConfigBanks(banks: MutableList<ConfigBank>) { configBanks = banks }
    fun getSelectedBankAccount() = selectedBankAccount
    fun setSelectedBankAccount(account: BrokerBankAccount?) { selectedBankAccount = account }
    fun getDisplayedBankAccounts() = displayedBankAccounts
    fun getUpdatedItemIndex() = updatedItemIndex
    fun getSelectedBankAccountId() = selectedBankAccountId
    fun getBrokerAccountSelected() = brokerAccountSelected
    fun getSelectionChanged() = selectionChanged
    fun getLoading() = loading
    fun getShowError() = showError
    fun getErrorMessage() = errorMessage

    fun markSelected(account: BrokerBankAccount, index: Int) {
        account.isSelected = true
        // setValue must run on the main thread and notifies observers even when the index repeats:
        // marking row 2 and then unmarking it posts 2 twice.
        updatedItemIndex.value = index
    }

    fun unmarkSelected(account: BrokerBankAccount, index: Int) {
        account.isSelected = false
        updatedItemIndex.value = index
    }
}
