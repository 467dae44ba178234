/*
 * Starts the broker home as a new activity from the given activity, passing no extras.
 */
package broker

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import android.content.Intent
import digital.kian.kiandigital.ui.fund.etf.broker.home.BrokerHomeActivity

class BrokerNavigatorImpl @Inject constructor() : BrokerNavigator {

    override fun openBrokerPanel(activity: FragmentActivity) = activity.startActivity(Intent(activity, BrokerHomeActivity::class.java))
}
