package gd

import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import javax.inject.Inject

class BrokerBalanceNavigatorImpl @Inject constructor() : BrokerBalanceNavigator {

    override fun openBalanceScreen(
        activity: FragmentActivity, overview: BrokerOverview, dsCode: String, dsName: String, ownerCode: String?, fundOverview: FundOverview
    ) = TODO("the code names no balance screen")

    override fun openOwnerBalanceScreen(
        activity: FragmentActivity, overview: BrokerOverview, dsCode: String, dsName: String, ownerCode: String?, ownerName: String,
        fundOverview: FundOverview
    ) = TODO("the code names no owner balance screen")
}
