package updatenavigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

/** Opens the forced update's download links (store or direct) outside the app. */
class UpdateNavigator @Inject constructor() {

    fun openUrl(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
