package od

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.fund.etf.cashout.AvailableBalance
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import javax.inject.Inject

/** The broker account's balances that may be cashed out, by the day they are paid, and the one chosen. */
class BrokerAvailableBalancesState @Inject constructor() {
    val overview = MutableLiveData<BrokerOverview?>()
    val balances = MutableLiveData<List<AvailableBalance>>()
    val loading = MutableLiveData(false)
    val hasError = MutableLiveData(false)
    val errorMessage = MutableLiveData<String?>()
    /** The row whose look changed (marked or unmarked). */
    val changedIndex = MutableLiveData<Int>()
    /** Whether a balance is chosen, so the cash-out may go on. */
    val canContinue = MutableLiveData(false)
    var selectedBalance: AvailableBalance? = null
    private var onMoreDescription: () -> Unit = {}
    val moreDescriptionClick get() = onMoreDescription

    fun setMoreDescriptionClick(action: () -> Unit) { onMoreDescription = action }

    fun submitOverview(value: BrokerOverview?) { overview.value = value }

    fun submitBalances(value: List<AvailableBalance>) { balances.value = value }

    fun updateBalance(balance: AvailableBalance, index: Int) {
        balance.isSelected = true
        changedIndex.value = index
    }

    fun notifyBalanceChanged(balance: AvailableBalance, index: Int) {
        balance.isSelected = false
        changedIndex.value = index
    }

    fun notifySelectionChanged() { canContinue.value = selectedBalance != null }
}
