/*
 * Keeps a single-choice transaction type filter. Each select call clears all five flags, sets one
 * and records the matching TransactionType. clearFilter returns to "all" with a null type. The
 * chosen type stays private until applyFilter publishes it through selectedType. requestApply
 * raises a separate applyRequested signal and does not change the type.
 */
package digital.kian.kiandigital.ui.fund.etf.broker.home.transactions.list

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.transaction.TransactionType
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent

class BrokerFilterViewModel : BaseViewModel() {

    /**
     * Exactly one of these five flags is true after any public call, and "all" starts selected.
     */
    val allSelected = MutableLiveData<Boolean>(true)
    val receiveSelected = MutableLiveData<Boolean>(false)
    val sellSelected = MutableLiveData<Boolean>(false)
    val buySelected = MutableLiveData<Boolean>(false)
    val paymentSelected = MutableLiveData<Boolean>(false)

    val applyRequested = SingleLiveEvent<Boolean>()
    val selectedType = SingleLiveEvent<TransactionType?>()
    private var currentType: TransactionType? = null

    /**
     * Leaves every flag false, so callers must set one flag straight after calling it.
     */
    private fun resetFilters() {
        allSelected.value = false
        receiveSelected.value = false
        sellSelected.value = false
        buySelected.value = false
        paymentSelected.value = false
    }

    fun clearFilter() {
        resetFilters()
        allSelected.value = true
        currentType = null
    }

    fun selectBuy() {
        resetFilters()
        buySelected.value = true
        currentType = TransactionType.BUY
    }

    fun selectPayment() {
        resetFilters()
        paymentSelected.value = true
        currentType = TransactionType.PAYMENT
    }

    fun selectReceive() {
        resetFilters()
        receiveSelected.value = true
        currentType = TransactionType.RECEIVE
    }

    fun selectSell() {
        resetFilters()
        sellSelected.value = true
        currentType = TransactionType.SELL
    }

    /**
     * Publishes null when the filter was cleared or never chosen, which stands for all types.
     */
    fun applyFilter() {
        selectedType.value = currentType
    }

    fun requestApply() {
        applyRequested.value = true
    }
}
