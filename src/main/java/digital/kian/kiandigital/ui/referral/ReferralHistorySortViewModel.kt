/*
 * Runs whichever sort callback the caller assigned, ascending or descending, then sets sorted.
 * Both callbacks must be assigned before their method is called.
 */
package digital.kian.kiandigital.ui.referral

import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent

class ReferralHistorySortViewModel : BaseViewModel() {

    lateinit var descAction: () -> Unit
    lateinit var ascAction: () -> Unit

    val sorted = SingleLiveEvent<Boolean>()

    fun sortAscending() {
        ascAction()
        sorted.value = true
    }

    fun sortDescending() {
        descAction()
        sorted.value = true
    }

    /**
     * Signals sorted without running either callback.
     */
    fun markSorted() {
        sorted.value = true
    }
}
