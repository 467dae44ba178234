/*
 * Exposes one one-shot event that showSuccess fires with true so the view can show the referral
 * success state.
 */
package digital.kian.kiandigital.ui.fund

import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent

class InputReferralCodeSuccessViewModel : BaseViewModel() {
    val successEvent = SingleLiveEvent<Boolean>()

    fun showSuccess() {
        successEvent.value = true
    }
}
