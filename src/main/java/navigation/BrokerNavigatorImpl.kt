/*
 * Hands links to whichever app handles an ACTION_VIEW intent for the URL; the bank's login page
 * goes the same way as any other link.
 */
package navigation

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

class BrokerNavigatorImpl @Inject constructor() : BrokerNavigator {

    override fun openLink(activity: FragmentActivity, url: String) =
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    override fun openBankLoginPage(activity: FragmentActivity, url: String) = openLink(activity, url)

    override fun openDeposit(activity: FragmentActivity) = TODO("the code names no deposit screen")
}
