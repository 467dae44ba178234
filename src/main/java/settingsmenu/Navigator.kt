package settingsmenu

import android.app.Activity
import androidx.annotation.DrawableRes

/**
 * What the settings open: the dialog that turns biometric login on and the user log page.
 * Dagger binds it to NavigatorImpl.
 */
interface Navigator {
    fun showEnableBiometricDialog(activity: Activity, title: String, message: String, description: String, @DrawableRes icon: Int)
    fun openUserLog(activity: Activity, url: String)
}
