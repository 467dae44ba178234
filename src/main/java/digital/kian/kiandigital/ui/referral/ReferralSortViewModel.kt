/*
 * Relays clicks on the sort options to callbacks the host assigns, then fires a one-shot
 * sortApplied event so the screen can react once.
 */
package digital.kian.kiandigital.ui.referral

import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent

class ReferralSortViewModel : BaseViewModel() {

    /**
     * All four action lambdas must be assigned before their click handler runs, or lateinit access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var createDateAction: () -> Unit

    lateinit var expireDateAction: () -> Unit

    lateinit var ascAction: () -> Unit

    lateinit var descAction: () -> Unit

    val sortApplied = SingleLiveEvent<Boolean>()

    fun onCreateDateClicked() {
        createDateAction()
        sortApplied.setValue(true)
    }

    fun onExpireDateClicked() {
        expireDateAction()
        sortApplied.setValue(true)
    }

    fun onAscClicked() {
        ascAction()
        sortApplied.setValue(true)
    }

    fun onDescClicked() {
        descAction()
        sortApplied.setValue(true)
    }

    fun markSortApplied() {
        sortApplied.setValue(true)
    }
}
