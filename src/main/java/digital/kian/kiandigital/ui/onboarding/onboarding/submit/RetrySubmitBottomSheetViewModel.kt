package digital.kian.kiandigital.ui.onboarding.onboarding.submit

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent2

class RetrySubmitBottomSheetViewModel : BaseViewModel() {

    val retryEvent: SingleLiveEvent2<Boolean> = SingleLiveEvent2()
    val retryVisible = MutableLiveData<Boolean>()

    fun triggerRetry() {
        retryEvent.value = true
    }

    fun dismissRetry() {
        retryVisible.value = false
    }
}
