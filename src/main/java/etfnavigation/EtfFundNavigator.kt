package etfnavigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Opens the sell confirmation's sections: the bank accounts the money may go to (shown in the
 * container given), and the ETF fund screen.
 */
interface EtfFundNavigator {
    fun openBankAccounts(fragment: Fragment, containerId: Int, dsCode: String, requestCode: String, isBroker: Boolean)

    fun openEtfFund(activity: FragmentActivity)
}
