package navigation

import androidx.fragment.app.FragmentActivity

/** Opens what the broker charge's payment leads to: a link, the bank's login page, the deposit screen. */
interface BrokerNavigator {
    fun openLink(activity: FragmentActivity, url: String)

    fun openBankLoginPage(activity: FragmentActivity, url: String)

    fun openDeposit(activity: FragmentActivity)
}
