package broker

import androidx.fragment.app.FragmentActivity

/**
 * Opens the broker's screens. Dagger binds it to BrokerNavigatorImpl, written once they compile.
 */
interface BrokerNavigator {
    fun openBrokerPanel(activity: FragmentActivity)
}
