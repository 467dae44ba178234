/*
 * The biometric choice is written to PreferencesHelper from the dialog's confirm button, and the
 * user log opens in WebViewActivity.
 */
package settingsmenu

import android.app.Activity
import android.content.Intent
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.customview.KdAlertDialog
import digital.kian.kiandigital.ui.settings.settings.WebViewActivity
import javax.inject.Inject
import preferences.PreferencesHelper

class NavigatorImpl @Inject constructor(
    private val preferencesHelper: PreferencesHelper
) : Navigator {

    /**
     * Confirming turns biometric login on; dismissing leaves it off.
     */
    override fun showEnableBiometricDialog(activity: Activity, title: String, message: String, description: String, icon: Int) {
        // Only the positive button changes the preference; the negative one just closes the dialog
        // and leaves the stored value as it was.
        KdAlertDialog.AlertDialogBuilder(activity)
            .setIcon(icon)
            .setTitle(title)
            .setMessage(message)
            .setDescription(description)
            .setPositiveButton(R.string.settings_enable_biometric) { dialog ->
                preferencesHelper.setBiometricEnabled(true)
                dialog.dismiss()
            }
            .setNegativeButton(activity.getString(R.string.settings_cancel)) { dialog -> dialog.dismiss() }
            .build()
            .show()
    }

    override fun openUserLog(activity: Activity, url: String) {
        // The page address travels under the extra key "url", which the web view screen must read.
        activity.startActivity(Intent(activity, WebViewActivity::class.java).putExtra("url", url))
    }
}
