/*
 * Declares the two screens opened from a broker account's balance page. Each takes the broker
 * overview, the fund's code and name, an optional owner code and the fund overview.
 */
package gd

import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.data.model.fund.overview.FundOverview

/** Opens the broker account's balance screens from the broker home's balance page. */
interface BrokerBalanceNavigator {
    fun openBalanceScreen(
        activity: FragmentActivity, overview: BrokerOverview, dsCode: String, dsName: String, ownerCode: String?, fundOverview: FundOverview?
    )

    /**
     * It additionally takes the owner's name, for the screen opened on the owner's behalf.
     */
    fun openOwnerBalanceScreen(
        activity: FragmentActivity, overview: BrokerOverview, dsCode: String, dsName: String, ownerCode: String?, ownerName: String,
        fundOverview: FundOverview?
    )
}
