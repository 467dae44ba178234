package digital.kian.kiandigital.ui.intro

import androidx.fragment.app.FragmentActivity

/**
 * Screens that the intro and Neshan login open. The implementation is IntroNavigatorImpl.
 */
interface IntroNavigator {
    fun showOtpDialog(activity: FragmentActivity)
    fun showRegisterDialog(activity: FragmentActivity)
    fun showSecurityDialog(activity: FragmentActivity)
    fun showErrorDialog(activity: FragmentActivity, message: String?)
    fun showError(activity: FragmentActivity, message: String?)
    fun navigateToRegister(activity: FragmentActivity)
    fun navigateToMain(activity: FragmentActivity)
}
