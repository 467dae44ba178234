package digital.kian.kiandigital.ui.onboarding.onboarding.fetchsejamdata

import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent2

/**
 * A one-shot signal; the true value carries no data.
 */
class SameNationalCodeViewModel : BaseViewModel() {

    val sameNationalCodeEvent = SingleLiveEvent2<Boolean>()

    fun fireSameNationalCode() {
        sameNationalCodeEvent.value = true
    }

}
