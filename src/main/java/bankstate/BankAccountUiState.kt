/*
 * Holds the bank accounts card's observable state as LiveData fields. loading and showError start
 * as false. The other fields hold no value until something sets them, so observers of those fields
 * receive nothing before the first write.
 */
package bankstate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.config.ConfigBank
import digital.kian.kiandigital.data.model.payment.bankaccount.ActivatedBankAccountResponse
import digital.kian.kiandigital.data.model.payment.bankaccount.HelpBankAccountResponse
import javax.inject.Inject

/** What the home tab's bank accounts card shows. */
class BankAccountUiState @Inject constructor() {
    val loading = MutableLiveData(false)
    val showError = MutableLiveData(false)
    val errorMessage = MutableLiveData<String?>()
    val userFullName = MutableLiveData<String?>()
    val configBankList: LiveData<List<ConfigBank>> = MutableLiveData()
    val activatedBankAccounts = MutableLiveData<List<ActivatedBankAccountResponse>>()
    val helpList = MutableLiveData<List<HelpBankAccountResponse>>()
}
