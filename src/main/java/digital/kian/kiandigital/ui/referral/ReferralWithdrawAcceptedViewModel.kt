package digital.kian.kiandigital.ui.referral

import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent2

/**
 * accept emits a single true on acceptedEvent.
 */
class ReferralWithdrawAcceptedViewModel: BaseViewModel() {
    val acceptedEvent = SingleLiveEvent2<Boolean>()

    fun accept() {
        acceptedEvent.setValue(true)
    }
}
