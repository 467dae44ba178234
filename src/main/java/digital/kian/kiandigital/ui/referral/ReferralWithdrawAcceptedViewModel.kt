/*
 * Fires a one-shot acceptedEvent when accept is called, so the view reacts once.
 */
package digital.kian.kiandigital.ui.referral

import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent

class ReferralWithdrawAcceptedViewModel: BaseViewModel() {
    val acceptedEvent = SingleLiveEvent<Boolean>()

    fun accept() {
        acceptedEvent.setValue(true)
    }
}
