/*
 * Holds the national-code dialog's state as observable fields shared by the screen and its view
 * model. Nothing here checks or updates them.
 */
package cd

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.onboarding.application.StartOnboardingUser
import javax.inject.Inject

/** The national code being entered, for whom, and the dialog's texts. */
class NationalCodeViewState @Inject constructor() {
    /**
     * This is a plain property, not LiveData, so changing it notifies no observer.
     */
    var nationalCode: String? = null
    val isNationalCodeValid = MutableLiveData<Boolean>()
    val isContinueEnabled = MutableLiveData(false)
    val continueButtonState = MutableLiveData<Boolean>()
    val startOnboardingUser = MutableLiveData<StartOnboardingUser>()
    val dialogTitle = MutableLiveData<String>()
    val nationalCodeTitle = MutableLiveData<String>()
    val editTextHint = MutableLiveData<String>()
}
