package navigation

import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview

/** Opens the amount step of a broker charge: for a buy's shortfall, or a plain charge. */
interface ChargeNavigator {
    fun navigateToOrderCharge(
        activity: FragmentActivity, amount: Long, brokerOverview: BrokerOverview, dsCode: String, dsName: String,
        orderUnit: Long, orderAmount: Long
    )

    fun navigateToCharge(activity: FragmentActivity, brokerOverview: BrokerOverview, amount: Long?, maxBuyAmount: Long)
}
