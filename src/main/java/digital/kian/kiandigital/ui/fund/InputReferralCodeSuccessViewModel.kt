package digital.kian.kiandigital.ui.fund

import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent2

class InputReferralCodeSuccessViewModel : BaseViewModel() {
    /**
     * Only ever set to true, so the emission itself is the signal.
     */
    val successEvent = SingleLiveEvent2<Boolean>()

    fun showSuccess() {
        successEvent.value = true
    }
}
