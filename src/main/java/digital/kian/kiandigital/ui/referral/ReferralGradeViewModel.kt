/*
 * Passes a chosen grade to the caller through completeAction, which must be assigned before
 * submitGrade runs, then sets completed.
 */
package digital.kian.kiandigital.ui.referral

import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent

class ReferralGradeViewModel : BaseViewModel() {

    lateinit var completeAction: (String) -> Unit

    val completed = SingleLiveEvent<Boolean>()

    fun submitGrade(grade: String) {
        completeAction(grade)
        completed.value = true
    }

    fun markCompleted() {
        completed.value = true
    }
}
