/*
 * Both entries open the same charge amount fragment in the ETF container: a buy's shortfall passes
 * the fund code, name and order units, and a plain charge passes a null code and name with zero
 * units.
 */
package navigation

import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.ui.fund.etf.broker.charge.amount.BrokerChargeAmountFragment
import javax.inject.Inject

class ChargeNavigatorImpl @Inject constructor() : ChargeNavigator {

    override fun navigateToOrderCharge(
        activity: FragmentActivity, amount: Long, brokerOverview: BrokerOverview, dsCode: String, dsName: String,
        orderUnit: Long, orderAmount: Long
    ) = show(activity, BrokerChargeAmountFragment.newInstance(brokerOverview, amount, dsCode, dsName, orderUnit))

    override fun navigateToCharge(activity: FragmentActivity, brokerOverview: BrokerOverview, amount: Long?, maxBuyAmount: Long) =
        show(activity, BrokerChargeAmountFragment.newInstance(brokerOverview, amount, null, null, 0L))

    /**
     * Replaces whatever is in etf_fund_container without a back stack entry, so back does not
     * return to the previous fragment.
     */
    private fun show(activity: FragmentActivity, fragment: BrokerChargeAmountFragment) {
        activity.supportFragmentManager.beginTransaction().replace(R.id.etf_fund_container, fragment).commit()
    }
}
