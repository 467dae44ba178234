/*
 * Reaches the broker home from the main screen's more tab, where no fund is passed. From there it
 * opens the transaction list, the charge and the cash-out screens, and runs the cash-out to its
 * receipt's result. Screens here are built without idling, and views may appear only after backend
 * replies. So every lookup goes through StandIn.waitFor with a block that idles the app and
 * returns the view or value once present. The tap helper clicks, checks and rebuilds the next
 * screen. The local click helper repeats the wait-then-click step for the cash-out screen.
 */
package digital.kian.kiandigital.ui.fund.etf

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.StandIn
import digital.kian.kiandigital.ui.fund.etf.broker.cashout.BrokerCashOutActivity
import digital.kian.kiandigital.ui.fund.etf.broker.charge.BrokerChargeActivity
import digital.kian.kiandigital.ui.fund.etf.broker.home.BrokerHomeActivity
import digital.kian.kiandigital.ui.fund.etf.broker.home.transactions.list.BrokerageTransactionListActivity
import digital.kian.kiandigital.ui.main.MainActivity
import digital.kian.kiandigital.ui.main.SignedInApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreferencesHelper

/** The broker home from the more tab (opened with no fund): the user's broker account, its transactions, charge and cash-out to its receipt. */
@RunWith(RobolectricTestRunner::class)
class BrokerFromMoreTabTest {

    @get:Rule
    val app = SignedInApp()

    /**
     * Clicks the view and takes the intent it started from StandIn.next. It asserts the target
     * class, then builds that activity without idling, which is why callers wait for its content.
     */
    private fun <T : Activity> Activity.tap(id: Int, screen: Class<T>): T {
        findViewById<View>(id).performClick()
        val intent = StandIn.next(this)
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    @Test
    fun theMoreTabsBrokerShowsTheBrokerAccountAndOpensItsTransactionsChargeAndCashOut() {
        // A push token is stored in the app preferences before MainActivity is created, so it is
        // already there when the main screen sets up.
        AppPreferencesHelper(RuntimeEnvironment.getApplication()).setFcmToken("push-token")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tab_more).performClick()
        // The broker row only exists once the more tab has loaded, so the block keeps idling and
        // returns null until the view is found.
        StandIn.waitFor { app.idle(); main.findViewById<View>(R.id.row_broker) }
        val home = main.tap(R.id.row_broker, BrokerHomeActivity::class.java)
        // The account number is filled in from the backend, so the wait holds until the text is no
        // longer empty.
        StandIn.waitFor { app.idle(); home.findViewById<TextView>(R.id.text_account_number).text.takeIf { it.isNotEmpty() } }
        assertEquals("KB-7788", home.findViewById<TextView>(R.id.text_account_number).text)

        // Each tap only checks that the right screen opens; the list and charge screens are built
        // and then left.
        home.tap(R.id.button_show_all, BrokerageTransactionListActivity::class.java)
        home.tap(R.id.button_charge, BrokerChargeActivity::class.java)
        val cashOut = home.tap(R.id.button_cash_out, BrokerCashOutActivity::class.java)
        // Waits for the view with the given id, or for its child at `row` when a row is given,
        // then clicks it and idles. A row index means the view is taken to be a ViewGroup.
        fun click(id: Int, row: Int? = null) = StandIn.waitFor {
            app.idle(); cashOut.findViewById<View>(id)?.let { if (row == null) it else (it as ViewGroup).getChildAt(row) }
        }.performClick().also { app.idle() }
        // The first balance row, then the cash-out button to reach the amount step, as in the
        // broker cash-out test.
        click(R.id.layout_balances, 0)
        click(R.id.button_cash_out)
        cashOut.findViewById<EditText>(R.id.edit_amount).setText("400000")
        click(R.id.button_continue)
        // The second account row is chosen before confirming.
        click(R.id.layout_accounts, 1)
        click(R.id.button_confirm)
        // the receipt's done: back to the broker home
        shadowOf(cashOut).receiveResult(StandIn.next(cashOut), Activity.RESULT_OK, null)
        app.idle()
        // After the OK result the cash-out screen's next start must be the broker home.
        assertEquals(BrokerHomeActivity::class.java.name, StandIn.next(cashOut).component!!.className)
    }
}
