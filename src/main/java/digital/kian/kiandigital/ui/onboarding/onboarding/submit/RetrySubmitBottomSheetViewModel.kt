/*
 * Holds the retry sheet's signals: triggerRetry fires retryEvent with true and dismissRetry sets
 * retryVisible to false, both through value, so on the main thread.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.submit

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent

class RetrySubmitBottomSheetViewModel : BaseViewModel() {

    val retryEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val retryVisible = MutableLiveData<Boolean>()

    fun triggerRetry() {
        retryEvent.value = true
    }

    fun dismissRetry() {
        retryVisible.value = false
    }
}
