package digital.kian.kiandigital.ui.register

import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity

/**
 * Opens the sign-in screens and dialogs from the activity a view model's action runs on. Dagger
 * binds it to RegisterNavigatorImpl, written once the sign-in screens compile.
 */
interface RegisterNavigator {
    fun navigateToHome(activity: FragmentActivity)
    fun navigateToLogin(activity: FragmentActivity)

    /**
     * Offers fingerprint login after a sign-in.
     */
    fun showEnableBiometricDialog(activity: FragmentActivity, title: String, message: String, description: String, @DrawableRes icon: Int)

    /**
     * Offers fingerprint login before the intro.
     */
    fun showFingerprintDialog(activity: FragmentActivity, title: String, message: String, description: String, @DrawableRes icon: Int)
}
