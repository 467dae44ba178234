/*
 * Holds the bank account details screen's paging input and its two statement lists. The bank's
 * list and the app's kd list each have their own data, empty message and error flags, so one can
 * fail while the other shows.
 */
package viewstate

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.payment.bankaccount.BankStatement
import javax.inject.Inject

/** A bank account's details: its bank statements and those of the app's payments (kd). */
class HomeBankAccountDetailsState @Inject constructor() {
    var bankId = ""
    var accountNumber = ""
    /**
     * page starts at 0, with pageSize 5 statements per page. These are plain fields, not LiveData,
     * so changing them notifies no observer.
     */
    var page = 0
    var pageSize = 5
    val statementsLoading = MutableLiveData(false)
    val statementsError = MutableLiveData(false)
    val statementsErrorMessage = MutableLiveData<String?>()
    val statementsBadRequest = MutableLiveData(false)
    val statementsContentVisible = MutableLiveData(false)
    val statements = MutableLiveData<List<BankStatement>?>()
    val emptyMessage = MutableLiveData<String>()
    val kdStatements = MutableLiveData<List<BankStatement>?>()
    val kdEmptyMessage = MutableLiveData<String>()
    val kdError = MutableLiveData(false)
    val kdErrorMessage = MutableLiveData<String?>()
    val progressVisible = MutableLiveData(false)
    val titleColor = MutableLiveData<Int>()
    val subtitleColor = MutableLiveData<Int>()
}
