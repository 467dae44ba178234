/*
 * Replaces a fragment's child container with the bank account list, and returns to the ETF screen
 * by finishing the activity.
 */
package etfnavigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.ui.fund.bankaccount.UserBankAccountFragment
import javax.inject.Inject

class EtfFundNavigatorImpl @Inject constructor() : EtfFundNavigator {

    override fun openBankAccounts(fragment: Fragment, containerId: Int, dsCode: String, requestCode: String, isBroker: Boolean) {
        // The child fragment manager keeps the list inside fragment's own containerId. With no
        // addToBackStack, Back does not undo the replacement.
        fragment.childFragmentManager.beginTransaction()
            .replace(containerId, UserBankAccountFragment.newInstance(dsCode, requestCode, isBroker)).commit()
    }

    /** Back to the ETF fund screen the sell was opened from. */
    override fun openEtfFund(activity: FragmentActivity) = activity.finish()
}
