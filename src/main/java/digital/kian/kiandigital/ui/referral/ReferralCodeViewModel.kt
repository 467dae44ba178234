/*
 * Hands an entered referral code to the caller through completeAction, which must be assigned
 * before submitCode runs, then sets completed.
 */
package digital.kian.kiandigital.ui.referral

import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent

class ReferralCodeViewModel : BaseViewModel() {

    lateinit var completeAction: (String) -> Unit

    val completed = SingleLiveEvent<Boolean>()

    fun submitCode(code: String) {
        completeAction(code)
        completed.value = true
    }

    fun markCompleted() {
        completed.value = true
    }
}
