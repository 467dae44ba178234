/*
 * Exposes title, message and button text as observable strings for a biometric bottom sheet, and
 * dismiss sets dismissEvent to true.
 */
package digital.kian.kiandigital.ui.register.biometric

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent

class BiometricBottomSheetViewModel: BaseViewModel() {
    val dismissEvent = SingleLiveEvent<Boolean>()

    val title = MutableLiveData<String>()
    val message = MutableLiveData<String>()
    val buttonText = MutableLiveData<String>()

    fun dismiss() {
        dismissEvent.value = true
    }
}
