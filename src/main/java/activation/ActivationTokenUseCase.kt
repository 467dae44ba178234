package activation

import android.app.Activity
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.customview.KdAlertDialog
import javax.inject.Inject

/**
 * The account's activation, still pending at the sign-in server: showDialog tells the user so.
 */
class ActivationTokenUseCase @Inject constructor() {

    fun showDialog(activity: Activity) {
        KdAlertDialog.AlertDialogBuilder(activity)
            .setIcon(R.drawable.ic_yelow_alert)
            .setMessage(activity.getString(R.string.home_staging_activation_pending))
            .setPositiveButton(R.string.home_activation_ok) { it.dismiss() }
            .build()
            .show()
    }
}
