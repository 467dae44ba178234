/*
 * Starts the broker cash-out and charge activities from the balance page, putting each screen's
 * arguments into the intent's extras. The cash-out screen's bundle comes from
 * BrokerCashOutActivity.createArguments. The owner's charge screen gets the NORMAL charge type
 * along with the owner's code and name. Neither method finishes the calling activity, so Back
 * returns to the balance page.
 */
package gd

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.fund.etf.ChargeType
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import digital.kian.kiandigital.ui.fund.etf.broker.charge.BrokerChargeActivity
import javax.inject.Inject
import digital.kian.kiandigital.ui.fund.etf.broker.cashout.BrokerCashOutActivity

/**
 * It has no state. Dagger creates it through the empty injectable constructor, and each call only
 * builds an intent and starts it.
 */
class BrokerBalanceNavigatorImpl @Inject constructor() : BrokerBalanceNavigator {

    /** The broker account's cash-out: these are the arguments BrokerCashOutActivity.createArguments takes. */
    override fun openBalanceScreen(
        activity: FragmentActivity, overview: BrokerOverview, dsCode: String, dsName: String, ownerCode: String?, fundOverview: FundOverview?
    ) = activity.startActivity(
        Intent(activity, BrokerCashOutActivity::class.java)
            .putExtras(BrokerCashOutActivity.createArguments(overview, dsCode, dsName, ownerCode, fundOverview))
    )

    /** The broker account's charge for its owner: a plain charge, no order behind it. */
    override fun openOwnerBalanceScreen(
        activity: FragmentActivity, overview: BrokerOverview, dsCode: String, dsName: String, ownerCode: String?, ownerName: String,
        fundOverview: FundOverview?
    ) {
        // Named arguments route the owner's code into levantId and also set ownerName and
        // fundOverview. The remaining parameters are filled by position.
        val args = BrokerChargeActivity(
            overview, 0L, dsCode, dsName, ChargeType.NORMAL, levantId = ownerCode, ownerName = ownerName, fundOverview = fundOverview
        )
        // The screen is started with startActivity, not for a result, so nothing is returned to
        // the balance page.
        activity.startActivity(Intent(activity, BrokerChargeActivity::class.java).putExtras(args))
    }
}
