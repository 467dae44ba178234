/*
 * Exposes one event, sameNationalCodeEvent, which fireSameNationalCode sets to true for whoever
 * observes it.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.fetchsejamdata

import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent

class SameNationalCodeViewModel : BaseViewModel() {

    val sameNationalCodeEvent = SingleLiveEvent<Boolean>()

    fun fireSameNationalCode() {
        sameNationalCodeEvent.value = true
    }

}
