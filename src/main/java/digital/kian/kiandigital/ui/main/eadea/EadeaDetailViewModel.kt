/*
 * Holds a finish request; requestFinish emits true, which EdeaDetailActivity observes to close
 * itself.
 */
package digital.kian.kiandigital.ui.main.eadea

import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.LiveEvent

class EadeaDetailViewModel : BaseViewModel() {

    val finishRequest: LiveEvent<Boolean> = LiveEvent()

    fun requestFinish() {
        finishRequest.setValue(true)
    }
}
