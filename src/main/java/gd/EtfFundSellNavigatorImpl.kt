/*
 * Shows the ETF sell confirmation as a fragment on the activity's support fragment manager, under
 * the fragment's TAG.
 */
package gd

import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerBalance
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import digital.kian.kiandigital.ui.fund.etf.sell.confirmation.EtfFundSellRequestConfirmationFragment
import javax.inject.Inject

class EtfFundSellNavigatorImpl @Inject constructor() : EtfFundSellNavigator {

    /**
     * show() commits the fragment asynchronously, so the confirmation appears after this call
     * returns.
     */
    override fun showConfirmation(
        activity: FragmentActivity, fundOverview: FundOverview, balance: BrokerBalance, availableUnits: Long,
        unitsToSell: Long, totalShares: Long
    ) = EtfFundSellRequestConfirmationFragment.newInstance(fundOverview, balance, availableUnits, unitsToSell)
        .show(activity.supportFragmentManager, EtfFundSellRequestConfirmationFragment.TAG)
}
