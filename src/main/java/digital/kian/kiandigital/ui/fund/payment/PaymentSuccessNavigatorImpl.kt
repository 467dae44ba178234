/*
 * After a payment succeeds, these methods open the fund's account overview: the ordinary screen
 * for a non-ETF fund and the ETF screen for an ETF fund. Each passes the code, the name (empty
 * when null), the levant id and the owner name. Both return without starting anything when the
 * code is null.
 */
package digital.kian.kiandigital.ui.fund.payment

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.ui.fund.account.FundAccountOverviewActivity
import javax.inject.Inject
import digital.kian.kiandigital.ui.fund.etf.account.EtfFundAccountOverviewActivity

/** A non-ETF fund's account overview; nothing opens without the fund's code. */
class PaymentSuccessNavigatorImpl @Inject constructor() : PaymentSuccessNavigator {

    override fun showNonEtfSuccess(activity: FragmentActivity, dsCode: String?, dsName: String?, levantId: String?, ownerName: String) {
        dsCode ?: return
        // The success screen stays in the back stack; nothing here finishes it.
        activity.startActivity(
            Intent(activity, FundAccountOverviewActivity::class.java)
                .putExtras(FundAccountOverviewActivity.bundleFor(dsCode, dsName.orEmpty(), levantId, ownerName))
        )
    }

    override fun showEtfSuccess(activity: FragmentActivity, dsCode: String?, dsName: String?, levantId: String?, ownerName: String) {
        dsCode ?: return
        activity.startActivity(
            Intent(activity, EtfFundAccountOverviewActivity::class.java)
                .putExtras(EtfFundAccountOverviewActivity.createArgs(dsCode, dsName.orEmpty(), levantId, ownerName))
        )
    }
}
