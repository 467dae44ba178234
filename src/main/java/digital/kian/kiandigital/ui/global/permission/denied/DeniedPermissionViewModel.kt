/*
 * Offers two ways out of a denied permission: asking again through Navigator, or opening this
 * app's system settings page and closing the activity. Both are posted to activityActions, which
 * hands them the activity.
 */
package digital.kian.kiandigital.ui.global.permission.denied

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import core.Navigator
import digital.kian.kiandigital.ui.base.BaseViewModel

class DeniedPermissionViewModel(private val navigator: Navigator) : BaseViewModel() {

    fun requestPermissionAgain() {
        activityActions.post { navigator.requestPermission(it) }
    }

    fun openAppSettings() {
        activityActions.post { activity ->
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // The package URI points the settings screen at this app's own details page.
                data = Uri.fromParts("package", activity.packageName, null)
            }
            activity.startActivity(intent)
            // The activity is finished right after settings is launched, so it leaves the back
            // stack.
            activity.finish()
        }
    }
}
