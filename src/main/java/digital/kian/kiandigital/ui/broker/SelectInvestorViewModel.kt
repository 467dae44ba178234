/*
 * Passes the chosen investor's levantId to completeAction and fires doneState. completeAction must
 * be assigned first.
 */
package digital.kian.kiandigital.ui.broker

import digital.kian.kiandigital.data.model.home.fund.FundListItem
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent

class SelectInvestorViewModel : BaseViewModel() {
    lateinit var completeAction: (String) -> Unit
    val doneState = SingleLiveEvent<Boolean>()

    fun selectInvestor(item: FundListItem) {
        // An item with a null levantId is ignored entirely, with no callback and no doneState.
        item.levantId?.let {
            completeAction.invoke(it)
            doneState.value = true
        }
    }

    fun markDone() {
        doneState.value = true
    }
}
