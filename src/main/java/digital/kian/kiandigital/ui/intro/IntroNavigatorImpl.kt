/*
 * Decides which sign-in screens open and how. The OTP entry or the intro pages replace the frame
 * container. The environment choice and sign-in errors are added over the whole content with a
 * back-stack entry. The security note and the error dialog are alert dialogs. Going to
 * registration restarts IntroActivity, and going to main clears the task.
 */
package digital.kian.kiandigital.ui.intro

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.customview.KdAlertDialog
import digital.kian.kiandigital.ui.intro.pages.IntroPagerFragment
import digital.kian.kiandigital.ui.main.MainActivity
import digital.kian.kiandigital.ui.register.environment.SelectEnvironmentFragment
import digital.kian.kiandigital.ui.register.neshan.error.NeshanErrorFragment
import preferences.AppPreferencesHelper
import javax.inject.Inject

/**
 * The intro's screens: its pages until they were seen, then the sign-in; the environment to
 * register with (when none is selected); the security note after a sign-in, which goes on to the
 * main screen; the sign-in's errors.
 */
class IntroNavigatorImpl @Inject constructor(private val preferences: AppPreferencesHelper) : IntroNavigator {

    override fun showOtpDialog(activity: FragmentActivity) {
        // The intro pages show until the preference says they were seen; after that, OTP entry
        // shows. Nothing goes on the back stack.
        val screen = if (preferences.isIntroShowed()) OtpInputFragment() else IntroPagerFragment()
        activity.supportFragmentManager.beginTransaction().replace(R.id.frame_container, screen).commit()
    }

    /**
     * Added on top of the current screen, so Back returns to it.
     */
    override fun showRegisterDialog(activity: FragmentActivity) = overlay(activity, SelectEnvironmentFragment())

    override fun showSecurityDialog(activity: FragmentActivity) {
        // It can't be cancelled, so the continue button is the only way past it, and that button
        // goes to the main screen.
        KdAlertDialog.AlertDialogBuilder(activity)
            .setIcon(R.drawable.vector_lock)
            .setTitle(activity.getString(R.string.security_dialog_title))
            .setMessage(activity.getString(R.string.security_dialog_message))
            .setCancelable(false)
            .setPositiveButton(R.string.continue_button) { dialog ->
                dialog.dismiss()
                navigateToMain(activity)
            }
            .build()
            .show()
    }

    override fun showErrorDialog(activity: FragmentActivity, message: String?) {
        KdAlertDialog.AlertDialogBuilder(activity)
            .setIcon(R.drawable.vector_error_icon)
            .setMessage(message ?: activity.getString(R.string.general_error))
            .setPositiveButton(R.string.scoring_unavailable_button)
            .build()
            .show()
    }

    override fun showError(activity: FragmentActivity, message: String?) =
        overlay(activity, NeshanErrorFragment.newInstance(message ?: activity.getString(R.string.general_error)))

    /** The sign-in with a mobile number, where a new user registers. */
    override fun navigateToRegister(activity: FragmentActivity) {
        // Finishing the current activity keeps it out of the back stack.
        activity.startActivity(Intent(activity, IntroActivity::class.java))
        activity.finish()
    }

    override fun navigateToMain(activity: FragmentActivity) {
        // Clearing the task leaves the main screen as the only activity, so Back cannot return to
        // sign-in.
        activity.startActivity(Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        activity.finish()
    }

    private fun overlay(activity: FragmentActivity, screen: Fragment) {
        // Added over android.R.id.content rather than replacing it, and the back-stack entry means
        // Back removes the overlay.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).addToBackStack(null).commit()
    }
}
