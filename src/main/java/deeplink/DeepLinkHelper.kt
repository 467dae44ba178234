package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the deep link the app was opened with (or one a screen hands over) until the home screen
 * has loaded the user's funds, then opens it inside the app. One instance serves the whole app.
 */
@Singleton
class DeepLinkHelper @Inject constructor() {

    var lastLink: Uri? = null

    fun handle(uri: Uri) {
        lastLink = uri
    }

    fun handleDeepLink(uri: Uri) = handle(uri)

    fun openDeepLink(uri: Uri) = handle(uri)

    fun openUri(uri: Uri) = handle(uri)

    /**
     * Opens the held link with the app's own screen for it and forgets it; nothing happens when
     * no link is held. fundItems are the user's funds, which the home screen checked the link
     * against before.
     */
    fun openFundDeepLink(context: Context, fundItems: List<*>?) {
        val link = lastLink ?: return
        lastLink = null
        val intent = Intent(Intent.ACTION_VIEW, link).setPackage(context.packageName)
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
    }
}
