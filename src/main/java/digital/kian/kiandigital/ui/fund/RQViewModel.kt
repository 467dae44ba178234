/*
 * Holds a message for the view and a one-shot event that showRequest fires with true.
 */
package digital.kian.kiandigital.ui.fund

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent

class RQViewModel : BaseViewModel() {
    val message = MutableLiveData<String>()
    val showRequestEvent = SingleLiveEvent<Boolean>()

    fun showRequest() {
        showRequestEvent.value = true
    }
}
