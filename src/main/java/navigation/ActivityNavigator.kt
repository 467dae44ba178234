package navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * Starts screens for the base view model (BaseViewModel constructs it as its navigator).
 */
open class ActivityNavigator {

    fun startActivity(activity: Activity, screen: Class<out Activity>, extras: Bundle?, flags: Int = 0) {
        val intent = Intent(activity, screen).addFlags(flags)
        extras?.let(intent::putExtras)
        activity.startActivity(intent)
    }

    /** Opens the web app's fund pages at url in the browser. */
    fun openFund(activity: Activity, url: String) =
        activity.startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)))
}
