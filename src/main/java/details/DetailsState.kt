package details

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.payment.bankaccount.BankStatement
import javax.inject.Inject

/** The full statement list of one account: which account, the page size and the lines shown. */
class DetailsState @Inject constructor() {
    var bankId = ""
    var accountId = ""
    var pageSize = 20
    private val statements = MutableLiveData<List<BankStatement>?>()

    fun bankId() = bankId
    fun accountId() = accountId
    fun pageSize() = pageSize
    fun statements() = statements
}
