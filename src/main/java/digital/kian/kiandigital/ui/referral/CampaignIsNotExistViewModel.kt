/*
 * Holds a message and a lateinit completion callback. complete() raises the loading event and then
 * runs the callback, so the callback must be assigned first.
 */
package digital.kian.kiandigital.ui.referral

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent

class CampaignIsNotExistViewModel : BaseViewModel() {

    lateinit var completeAction: () -> Unit

    val loading = SingleLiveEvent<Boolean>()
    val message = MutableLiveData<String>("")

    fun complete() {
        loading.value = true
        completeAction()
    }
}
