/*
 * confirm fires doneEvent and then runs completeAction, which must be assigned first or the
 * lateinit access throws.
 */
package digital.kian.kiandigital.ui.referral

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent

class YourReferralCodeAcceptedViewModel : BaseViewModel() {
    val doneEvent = SingleLiveEvent<Boolean>()
    val codeText = MutableLiveData("")

    lateinit var completeAction: () -> Unit

    fun confirm() {
        doneEvent.setValue(true)
        completeAction()
    }
}
