package digital.kian.kiandigital.ui.onboarding.onboarding.fetchsejamdata

import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent

/**
 * Each call sets true, so observers react to the event, not its value.
 */
class RetrySejamViewModel : BaseViewModel() {

    val retryOtpEvent = SingleLiveEvent<Boolean>()

    val retrySejamEvent = SingleLiveEvent<Boolean>()

    /** The caller's retry, kept here so that it outlives the sheet rebuilt on a rotation. */
    var onRetry: (() -> Unit)? = null

    fun fireRetryOtp() {
        retryOtpEvent.value = true
    }

    fun fireRetrySejam() {
        retrySejamEvent.value = true
    }

}
