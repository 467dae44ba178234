/*
 * Declares the one step that shows an ETF sell request's confirmation over an activity.
 */
package gd

import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerBalance
import digital.kian.kiandigital.data.model.fund.overview.FundOverview

/** Opens the confirmation of an ETF sell request. */
interface EtfFundSellNavigator {
    /**
     * Takes the fund overview, the broker balance and three unit counts: units available, units to
     * sell and total shares.
     */
    fun showConfirmation(
        activity: FragmentActivity, fundOverview: FundOverview, balance: BrokerBalance, availableUnits: Long,
        unitsToSell: Long, totalShares: Long
    )
}
