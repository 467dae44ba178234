/*
 * Moves a broker cash-out between its pages. The private show helper swaps the balances, amount
 * and confirmation fragments into the activity's cash_out_container. The balances page is placed
 * without a back-stack entry, while amount and confirmation are added to the back stack so Back
 * steps through them. The request step returns to the broker home and finishes this activity, and
 * the receipt is a separate activity started for a result.
 */
package gd

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.etf.cashout.AvailableBalance
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import digital.kian.kiandigital.ui.fund.etf.broker.cashout.amount.BrokerCashOutAmountFragment
import digital.kian.kiandigital.ui.fund.etf.broker.cashout.available.balances.BrokerAvailableBalancesFragment
import digital.kian.kiandigital.ui.fund.etf.broker.cashout.confirmation.BrokerCashOutConfirmationFragment
import digital.kian.kiandigital.ui.fund.etf.broker.cashout.receipt.BrokerCashOutReceiptActivity
import digital.kian.kiandigital.ui.fund.etf.broker.home.BrokerHomeActivity
import java.util.Locale
import javax.inject.Inject

class BrokerCashOutNavigatorImpl @Inject constructor() : BrokerCashOutNavigator {

    /**
     * keep is false, so this first page gets no back-stack entry. Back from it is therefore not
     * undone by the fragment back stack.
     */
    override fun openCashOutPage(activity: FragmentActivity, overview: BrokerOverview, levantId: String?) =
        show(activity, BrokerAvailableBalancesFragment.newInstance(overview, levantId), false)

    /** Back to the broker home, which shows the account with the cash-out requested. */
    override fun openCashOutRequest(
        activity: FragmentActivity, overview: BrokerOverview, dsCode: String, dsName: String, levantId: String?, fundOverview: FundOverview?
    ) {
        // If a broker home already exists in the task, FLAG_ACTIVITY_CLEAR_TOP closes the
        // activities above it. The first createArgs argument is passed as null.
        activity.startActivity(
            Intent(activity, BrokerHomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtras(BrokerHomeActivity.createArgs(null, overview, dsCode, dsName, levantId, fundOverview))
        )
        // Finishing keeps the cash-out activity out of the back stack, even when no broker home
        // was below it.
        activity.finish()
    }

    override fun openCashOutSheet(activity: FragmentActivity, brokerCode: String, balance: AvailableBalance, buyPower: Long, levantId: String?) =
        show(activity, BrokerCashOutAmountFragment.newInstance(brokerCode, balance, buyPower, levantId), true)

    override fun openConfirmation(
        activity: FragmentActivity, brokerCode: String, balance: AvailableBalance, buyPower: Long, amount: Long, levantId: String?
    ) = show(activity, BrokerCashOutConfirmationFragment.newInstance(brokerCode, balance, amount, levantId), true)

    override fun launchBankPicker(activity: FragmentActivity) = TODO("the bank-account picker's page is not written")

    /**
     * Units are formatted with US grouping, so 1234567 goes as "1,234,567" whatever the device
     * locale. A null tracking code becomes an empty string. The result comes back to the activity
     * under requestCode.
     */
    override fun launchVerification(activity: FragmentActivity, requestCode: Int, units: Long, trackingCode: String?) =
        activity.startActivityForResult(
            Intent(activity, BrokerCashOutReceiptActivity::class.java)
                .putExtras(BrokerCashOutReceiptActivity(trackingCode.orEmpty(), String.format(Locale.US, "%,d", units))),
            requestCode
        )

    /**
     * replace removes whatever fragment the container holds. When keep is true, the transaction
     * joins the back stack so Back reverses it. commit() runs asynchronously and throws if called
     * after the activity has saved its state.
     */
    private fun show(activity: FragmentActivity, fragment: Fragment, keep: Boolean) {
        val transaction = activity.supportFragmentManager.beginTransaction().replace(R.id.cash_out_container, fragment)
        if (keep) transaction.addToBackStack(null)
        transaction.commit()
    }
}
