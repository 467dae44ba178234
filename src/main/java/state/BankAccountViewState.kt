package state

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/** The bank account being verified by the bank's one-time password. */
class BankAccountViewState @Inject constructor() {
    val bankCode = MutableLiveData<String>()
    val branchCode = MutableLiveData<String>()
    val accountNumber = MutableLiveData<String>()
    val depositId = MutableLiveData<String>()
}
