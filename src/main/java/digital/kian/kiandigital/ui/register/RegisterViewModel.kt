/*
 * Chooses where the register screen sends the user and clears the session on request: a logged-in
 * check posts navigation to home or login, and logout wipes tokens, blanks the username and logs a
 * user-sourced logout event.
 */
package digital.kian.kiandigital.ui.register

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.ui.base.BaseViewModel
import analytics.BiometricAction
import analytics.BiometricActionRequest
import analytics.ActionSource
import preferences.PreferencesHelper

class RegisterViewModel(
    private val appPreferencesHelper: PreferencesHelper,
    private var mNavigator: RegisterNavigator
) : BaseViewModel(){

    /**
     * Starts false, so nothing is logged out until the activity copies a true value from its
     * extras.
     */
    val callFromAppAuth = MutableLiveData(false)

    /**
     * Check if user is logged in and redirect to appropriate page
     */
    fun checkLoginState() {
        if (otpTokenRepository.isLoggedIn) {
            // The navigator receives the activity supplied by the posted action rather than one
            // held here.
            activityActions.post { mNavigator.navigateToHome(it) }
        } else {
            activityActions.post { mNavigator.navigateToLogin(it) }
        }
    }

    fun logout() {
        tokenRepository.clear()
        preferencesHelper.username = ""

        val request = BiometricActionRequest.Logout(ActionSource.USER)
        eventLogger.log(BiometricAction.LOGOUT, request)
    }
}
