/*
 * Drives the ETF buy, sell and broker charge screens. Most steps swap fragments in the activity's
 * etf_fund_container, the buy confirmation is shown as a dialog under its TAG, and the charge and
 * sell flows start their own activities. Finishing an order sets RESULT_OK and finishes the
 * activity, and that result reaches the caller only if it started the activity for a result, as
 * openSell does with SELL_REQUEST.
 */
package navigation

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.account.FundAccountDetail
import digital.kian.kiandigital.data.model.fund.etf.ChargeType
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerBalance
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.data.model.fund.order.FundOrderTypeEnum
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import digital.kian.kiandigital.data.model.home.fund.FundType
import digital.kian.kiandigital.ui.fund.etf.broker.charge.BrokerChargeActivity
import digital.kian.kiandigital.ui.fund.etf.buy.confirm.EtfFundBuyConfirmFragment
import digital.kian.kiandigital.ui.fund.etf.buy.request.EtfFundBuyRequestFragment
import digital.kian.kiandigital.ui.fund.etf.sell.request.EtfFundSellRequestFragment
import javax.inject.Inject
import digital.kian.kiandigital.ui.fund.etf.sell.EtfFundSellActivity
import androidx.fragment.app.DialogFragment
import digital.kian.kiandigital.ui.fund.etf.broker.home.balance.BrokerBalanceFragment
import digital.kian.kiandigital.ui.fund.etf.broker.charge.confirmation.BrokerChargeConfirmationFragment

class EtfFundNavigatorImpl @Inject constructor() : EtfFundNavigator {

    /**
     * Replaces without adding to the back stack, so each step takes the place of the last and back
     * leaves the activity unless another entry is on the stack.
     */
    private fun show(activity: FragmentActivity, fragment: Fragment) {
        activity.supportFragmentManager.beginTransaction().replace(R.id.etf_fund_container, fragment).commit()
    }

    override fun showOwnerName(activity: FragmentActivity, ownerName: String) =
        show(activity, EtfFundBuyRequestFragment.newInstance(ownerName))

    override fun openConfirmPurchaseDialog(activity: FragmentActivity, fundOverview: FundOverview, amount: Long, unitPrice: Long, brokerCode: String) {
        val request = activity.supportFragmentManager.findFragmentById(R.id.etf_fund_container) as? EtfFundBuyRequestFragment
        // Reads the balance from the buy request fragment now in the container; if that fragment
        // is absent or any link of the chain is null, the balance is an empty string, while a
        // balance of 1500 is passed as "1500".
        val balance = request?.viewModel?.state?.brokerOverview?.brokerBalance?.balance?.toString() ?: ""
        EtfFundBuyConfirmFragment.newInstance(fundOverview, amount, unitPrice, brokerCode, balance)
            .show(activity.supportFragmentManager, EtfFundBuyConfirmFragment.TAG)
    }

    override fun openPurchaseDialog(
        activity: FragmentActivity, brokerOverview: BrokerOverview, shortfall: Long, dsCode: String, dsName: String,
        unitPrice: Long, amount: Long?, brokerCode: String?, ownerName: String, fundOverview: FundOverview
    ) {
        // Whole units the amount buys, by integer division: an amount of 10500 at a unitPrice of
        // 1000 gives 10, with the remainder dropped; a null amount counts as 0, and a unitPrice of
        // 0 or less gives 0 rather than dividing by zero.
        val units = if (unitPrice > 0) (amount ?: 0L) / unitPrice else 0L
        val args = BrokerChargeActivity(
            brokerOverview, shortfall, dsCode, dsName, ChargeType.ETF, units, amount, brokerCode, ownerName, fundOverview
        )
        activity.startActivity(Intent(activity, BrokerChargeActivity::class.java).putExtras(args))
    }

    /** The order is placed: back to the fund account, which reloads and lists it. */
    override fun navigateToOrder(
        activity: FragmentActivity, dsCode: String, dsName: String, fundType: FundType?, orderType: FundOrderTypeEnum,
        units: String, brokerageBalance: String
    ) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun openFundSell(activity: FragmentActivity, detail: FundAccountDetail, brokerBalance: BrokerBalance?) =
        show(activity, EtfFundSellRequestFragment.newInstance(detail, brokerBalance))

    /**
     * Ends the activity with RESULT_OK, just as navigateToOrder does.
     */
    override fun openOrderResult(
        activity: FragmentActivity, dsCode: String, dsName: String, fundType: FundType?, orderType: FundOrderTypeEnum,
        units: String, summary: String
    ) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun openSell(activity: FragmentActivity, detail: FundAccountDetail, brokerBalance: BrokerBalance, accountId: String?) {
        // Started for a result under SELL_REQUEST, so the calling activity's onActivityResult
        // receives the sell screen's outcome with that code.
        activity.startActivityForResult(
            Intent(activity, EtfFundSellActivity::class.java)
                .putExtras(EtfFundSellActivity.createArgs(detail, brokerBalance, accountId)), SELL_REQUEST
        )
    }

    /**
     * Dismisses every dialog fragment among the manager's top-level fragments; sheets held by
     * child fragment managers are not in this list.
     */
    override fun dismissSheet(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }

    override fun openBrokerOverview(activity: FragmentActivity, brokerOverview: BrokerOverview) {
        val fragments = activity.supportFragmentManager
        // A balance fragment already present under its tag is left as it is, so repeated calls do
        // not recreate it.
        if (fragments.findFragmentByTag(BrokerBalanceFragment.TAG) != null) return
        fragments.beginTransaction().replace(R.id.broker_home_container, BrokerBalanceFragment(), BrokerBalanceFragment.TAG).commit()
    }

    override fun openChargeSheet(activity: FragmentActivity, amount: Long, description: String) {
        // Unlike show, this goes on the back stack, so back returns from the confirmation to the
        // fragment it replaced.
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.etf_fund_container, BrokerChargeConfirmationFragment.newInstance(amount, description))
            .addToBackStack(null).commit()
    }

    private companion object {
        const val SELL_REQUEST = 787
    }
}
