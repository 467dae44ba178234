package browser

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a web address in the app that handles it (the browser or the store).
 */
object UrlLauncher {

    fun open(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
