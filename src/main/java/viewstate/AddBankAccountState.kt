package viewstate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.config.ConfigBank
import digital.kian.kiandigital.data.model.payment.bankaccount.BankAccountsResponse
import javax.inject.Inject

/**
 * The add-bank-account screen: the bank (id, config entry, title, logo), its accounts and the
 * chosen one, and the loading, error and done states.
 */
class AddBankAccountState @Inject constructor() {
    val bankId = MutableLiveData<String>()
    val configBanks: LiveData<List<ConfigBank>> = MutableLiveData()
    val selectedBank = MutableLiveData<ConfigBank>()
    val title = MutableLiveData("")
    val bankLogo = MutableLiveData<String>()
    val bankAccounts = MutableLiveData<List<BankAccountsResponse>>()
    val selectedBankAccount = MutableLiveData<BankAccountsResponse>()
    val submitEnabled = MutableLiveData(false)
    val loading = MutableLiveData(false)
    val showError = MutableLiveData(false)
    val errorMessage = MutableLiveData<String>()
    val bankAccountAdded = MutableLiveData(false)
}
