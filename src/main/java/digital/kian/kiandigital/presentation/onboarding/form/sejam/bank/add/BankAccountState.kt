package digital.kian.kiandigital.presentation.onboarding.form.sejam.bank.add

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.config.ExceptionalTitle
import digital.kian.kiandigital.data.model.onboarding.sejam.bank.BankAccount
import javax.inject.Inject

/**
 * The bank-account form: the sheba typed (without its IR prefix), whether the account is the
 * default one, its status, whether the list holds other accounts, and whether it was submitted.
 */
class BankAccountState @Inject constructor() {
    var exceptionalTitles: List<ExceptionalTitle> = emptyList()
    val sheba = MutableLiveData<String>()
    @get:JvmName("getIsDefault") val isDefault = MutableLiveData(false)
    val status = MutableLiveData<String>()
    val hasOtherAccounts = MutableLiveData(false)
    val submitted = MutableLiveData(false)

    /** Fills the form from an account being edited; a new one (null) starts empty and, alone in the list, default. */
    fun bindAccount(account: BankAccount?) {
        sheba.value = account?.sheba?.removePrefix("IR") ?: ""
        isDefault.value = account?.isDefault ?: (hasOtherAccounts.value != true)
        status.value = account?.status
    }
}
