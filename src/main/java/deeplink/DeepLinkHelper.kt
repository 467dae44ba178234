package deeplink

import al.DeepLinkType
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.home.fund.FundListItem
import eh.Navigator
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the deep link the app was opened with (or one a screen hands over) until the home screen
 * has loaded the user's funds, then opens it inside the app. One instance serves the whole app.
 */
@Singleton
class DeepLinkHelper @Inject constructor() {

    /** Opens the fund's screen of a fund link. */
    @Inject
    lateinit var navigator: Navigator

    var lastLink: Uri? = null

    fun handle(uri: Uri) {
        lastLink = uri
    }

    fun handleDeepLink(uri: Uri) = handle(uri)

    fun openDeepLink(uri: Uri) = handle(uri)

    fun openUri(uri: Uri) = handle(uri)

    /**
     * Opens the held link and forgets it; nothing happens when no link is held. A fund link
     * (".../funds/{type}/{dsCode}/...") of a fund among fundItems, the user's funds, opens that
     * fund's screen; a web link (the page of a fund the user doesn't hold, which the home screen
     * put in its place) opens in the browser; any other link leaves the user where they are.
     */
    fun openFundDeepLink(context: Context, fundItems: List<FundListItem>?) {
        val link = lastLink ?: return
        lastLink = null
        val type = DeepLinkType.values().find { it.value.equals(link.pathSegments.firstOrNull(), true) }
        val dsCode = link.pathSegments.getOrNull(2)
        if (type == DeepLinkType.FUNDS && context is FragmentActivity && fundItems.orEmpty().any { it.dsCode == dsCode }) {
            navigator.openFundDetails(context, dsCode!!, fundItems)
        } else if (link.scheme == "http" || link.scheme == "https") {
            val intent = Intent(Intent.ACTION_VIEW, link)
            if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
        }
    }
}
