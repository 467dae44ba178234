package digital.kian.kiandigital.ui.register

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.main.MainActivity
import digital.kian.kiandigital.ui.register.biometric.AskForBiometricLoginFragment
import digital.kian.kiandigital.ui.register.biometric.BiometricBottomSheet
import digital.kian.kiandigital.ui.register.neshan.NeshanLoginFragment
import javax.inject.Inject

/**
 * The sign-in screen's targets: the home screen once signed in, the Neshan login otherwise, and
 * the offers of fingerprint login (a sheet after the Neshan sign-in, a screen before the intro's
 * next step).
 */
class RegisterNavigatorImpl @Inject constructor() : RegisterNavigator {

    override fun navigateToHome(activity: FragmentActivity) {
        activity.startActivity(Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        activity.finish()
    }

    override fun navigateToLogin(activity: FragmentActivity) {
        activity.supportFragmentManager.beginTransaction().replace(R.id.frame_container, NeshanLoginFragment()).commit()
    }

    override fun showEnableBiometricDialog(activity: FragmentActivity, title: String, message: String, description: String, icon: Int) {
        BiometricBottomSheet.newInstance(title, "$message\n$description").show(activity.supportFragmentManager, null)
    }

    override fun showFingerprintDialog(activity: FragmentActivity, title: String, message: String, description: String, icon: Int) {
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, AskForBiometricLoginFragment.newInstance(title, message, description, icon))
            .addToBackStack(null)
            .commit()
    }
}
