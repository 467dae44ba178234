package navigation

import android.app.Activity
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens a web page in a browser tab over the app (BaseViewModel.webNavigator).
 */
class WebNavigator {

    fun openWeb(activity: Activity, url: String) {
        CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url))
    }

    fun openUrl(activity: Activity, url: String) = openWeb(activity, url)
}
