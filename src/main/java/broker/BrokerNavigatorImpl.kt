package broker

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

class BrokerNavigatorImpl @Inject constructor() : BrokerNavigator {

    override fun openBrokerPanel(activity: FragmentActivity) = TODO("BrokerHomeActivity is not joined yet")
}
