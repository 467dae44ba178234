/*
 * Backs the Sejam OTP result screen: showSuccess posts true to a private success flag, and
 * openSejamSite asks the navigator, through activityActions, to open the Sejam website.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.sejam.otpresult

import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import navigation.OnBoardingNavigator
import viewstate.ViewState

class SejamOtpResultViewModel(
    private val viewState: ViewState,
    val onBoardingNavigator: OnBoardingNavigator
) : BaseViewModel() {

    private val successState = MutableLiveData<Boolean>()
    /**
     * Supplies LinkMovementMethod so a bound text view can make its links clickable.
     */
    val movementMethod =
        SingleLiveEvent<MovementMethod>(LinkMovementMethod.getInstance())

    fun showSuccess() {
        successState.postValue(true)
    }

    fun openSejamSite() {
        activityActions.post {
            onBoardingNavigator.openUrl(it, "https://www.sejam.ir/")
        }
    }
}
