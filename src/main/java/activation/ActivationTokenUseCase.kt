package activation

import android.app.Activity
import token.AuthorizationLauncher
import javax.inject.Inject
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.customview.KdAlertDialog

/**
 * Opens the sign-in server's page for activating a pending account; its answer comes back to the
 * activity with request code [REQUEST_CODE].
 */
class ActivationTokenUseCase @Inject constructor(
    private val launcher: AuthorizationLauncher
) {

    fun launch(activity: Activity) = launcher.launch(activity, REQUEST_CODE)

    fun showDialog(activity: Activity) {
        KdAlertDialog.AlertDialogBuilder(activity)
            .setIcon(R.drawable.ic_yelow_alert)
            .setMessage(activity.getString(R.string.home_staging_activation_pending))
            .setPositiveButton(R.string.home_activation_ok) { it.dismiss() }
            .build()
            .show()
    }

    companion object {
        const val REQUEST_CODE = 999
    }
}
