/*
 * Runs one of three caller-assigned callbacks, for contract, referral or withdraw, then sets
 * selected. Each callback must be assigned before its select method is called.
 */
package digital.kian.kiandigital.ui.referral

import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent

class ReferralHistoryTransactionTypeViewModel : BaseViewModel() {

    lateinit var contractAction: () -> Unit
    lateinit var referralAction: () -> Unit
    lateinit var withdrawAction: () -> Unit

    val selected = SingleLiveEvent<Boolean>()

    fun selectContract() {
        contractAction()
        selected.value = true
    }

    fun selectReferral() {
        referralAction()
        selected.value = true
    }

    fun selectWithdraw() {
        withdrawAction()
        selected.value = true
    }

    /**
     * Sets selected without invoking any callback, so an observer can close the chooser with no
     * change applied.
     */
    fun markSelected() {
        selected.value = true
    }
}
