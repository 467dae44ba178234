/*
 * Runs fund account jobs end to end on Robolectric screens against one local Backend. The Backend
 * carries both fund and fund-account routes, whose state objects funds and accounts the tests seed
 * and inspect. Covered are changing a fund's login credentials, confirming a sell that waits for
 * the user, and cancelling a pending sell with a one-time code. It also opens the orders and
 * transactions lists from the account screen and narrows them with a filter. pointAppAtFunds sets
 * the app's host before every test, and app.idle after each click lets requests and UI work finish
 * before the next step.
 */
package digital.kian.kiandigital.ui.fund

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.StandIn
import digital.kian.kiandigital.app.DigitalApplication
import digital.kian.kiandigital.data.model.fund.order.FundOrderStateEnum
import digital.kian.kiandigital.data.model.fund.order.FundOrderTypeEnum
import digital.kian.kiandigital.data.model.home.fund.FundType
import digital.kian.kiandigital.ui.fund.account.password.ChangeFundPasswordActivity
import digital.kian.kiandigital.ui.fund.orders.pending.confirm.FundPendingUserConfirmActivity
import digital.kian.kiandigital.ui.fund.orders.pending.FundPendingActivity
import digital.kian.kiandigital.ui.fund.otp.FundOtpBottomSheet
import androidx.fragment.app.DialogFragment
import org.robolectric.shadows.ShadowDialog
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import digital.kian.kiandigital.ui.fund.account.FundAccountOverviewActivity
import digital.kian.kiandigital.ui.fund.orders.FundOrderListActivity
import digital.kian.kiandigital.ui.fund.orders.filter.FundOrderFilterDialog
import digital.kian.kiandigital.ui.fund.transactions.FundTransactionListActivity
import digital.kian.kiandigital.ui.fund.transactions.filter.FundTransactionFilterBottomSheet
import org.robolectric.Shadows.shadowOf
import digital.kian.kiandigital.ui.main.SignedInApp
import model.FundPendingItem
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.Backend
import stubs.backend.FundAccountRoutes
import stubs.backend.FundAccountState
import stubs.backend.FundRoutes
import stubs.backend.FundState

@RunWith(RobolectricTestRunner::class)
class FundAccountJobsTest {

    @get:Rule
    val app = SignedInApp()

    private val funds = FundState()
    private val accounts = FundAccountState()
    /**
     * Both route sets are registered on the same Backend, whose address is the one host the app
     * uses.
     */
    private val backend = Backend().also { FundRoutes.register(it, funds); FundAccountRoutes.register(it, accounts) }
    private val context = RuntimeEnvironment.getApplication()

    /**
     * It runs before each test, so every request goes to the backend just started.
     */
    @Before
    fun pointAppAtFunds() = (context as DigitalApplication).networkModule.setHost(backend.start(0))

    @After
    fun stop() = backend.stop()

    @Test
    fun changingTheFundPasswordNeedsEveryFieldAndTheRightCurrentOnes() {
        val intent = Intent(context, ChangeFundPasswordActivity::class.java)
            .putExtras(ChangeFundPasswordActivity.createBundle("11100", "Sample Fixed Income Fund", null))
        val screen = Robolectric.buildActivity(ChangeFundPasswordActivity::class.java, intent).setup().get()
        // Fills the old user name, old password, new user name and new password by index from
        // fields, then submits; fields must hold at least four values.
        fun submit(vararg fields: String) {
            listOf(R.id.edit_old_user_name, R.id.edit_old_password, R.id.edit_new_user_name, R.id.edit_new_password)
                .forEachIndexed { i, id -> screen.findViewById<EditText>(id).setText(fields[i]) }
            screen.findViewById<View>(R.id.button_submit).performClick()
            app.idle()
        }
        // Neither of these two submits, one with an empty new password and one with a wrong
        // current password, changes the stored credentials; the screen stays open showing the
        // error.
        submit("user-11100", "pass-11100", "new-user", "")
        submit("user-11100", "wrong", "new-user", "new-pass")
        assertArrayEquals(arrayOf("user-11100", "pass-11100"), accounts.credentials["11100"])
        assertEquals("The current user name or password is wrong", screen.findViewById<TextView>(R.id.text_error).text.toString())
        assertFalse(screen.isFinishing)

        // With every field filled and the right current pair, the credentials change and the
        // screen finishes.
        submit("user-11100", "pass-11100", "new-user", "new-pass")
        assertArrayEquals(arrayOf("new-user", "new-pass"), accounts.credentials["11100"])
        assertTrue(screen.isFinishing)
    }

    @Test
    fun confirmingASellThatWaitsForTheUserSendsItOn() {
        // confirm builds its item with 30,000 and 3, so the order is created with the same values.
        val order = funds.addOrder("11100", "SELL", "PENDING_USER_CONFIRM", 30_000, 3)
        val screen = confirm(order)
        // The server moves the order from PENDING_USER_CONFIRM to PENDING and the screen closes.
        assertEquals("PENDING", order.state)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun confirmingASellThatNoLongerWaitsShowsWhyTheServerRefused() {
        // listed as waiting for the user, but it went on meanwhile
        val order = funds.addOrder("11100", "SELL", "PENDING", 30_000, 3)
        // confirm always builds the item as PENDING_USER_CONFIRM, so only the server state shows
        // the order already went on.
        val screen = confirm(order)
        // The refusal text is shown and the screen stays open.
        assertEquals("The order waits for no confirmation", StandIn.shownError())
        assertFalse(screen.isFinishing)
    }

    /** Confirms [order], shown as a sell waiting for the user, on its confirmation screen. */
    private fun confirm(order: FundState.Order): FundPendingUserConfirmActivity {
        // Only the id and date come from order; the type, state, amounts and FundType are fixed,
        // so callers must pass fund 11100 orders that match them.
        val item = FundPendingItem(order.id, FundOrderTypeEnum.SELL, FundOrderStateEnum.PENDING_USER_CONFIRM, order.date,
            30_000, 3, 10_000, null, FundType.NonETF)
        val intent = Intent(context, FundPendingUserConfirmActivity::class.java)
            .putExtras(FundPendingUserConfirmActivity.createArgs(item, "11100", 10_000, null))
        val screen = Robolectric.buildActivity(FundPendingUserConfirmActivity::class.java, intent).setup().get()

        screen.findViewById<View>(R.id.button_confirm).performClick()
        app.idle()
        return screen
    }

    @Test
    fun aPendingSellIsCancelledOnceTheCodeSentIsEntered() {
        // The cancel path needs an order the server holds as PENDING, and the item mirrors it.
        val order = funds.addOrder("11100", "SELL", "PENDING", 30_000, 3)
        cancel(order, FundPendingItem(order.id, FundOrderTypeEnum.SELL, FundOrderStateEnum.PENDING, order.date,
            30_000, 3, 10_000, null, FundType.NonETF))
    }

    /**
     * Cancels through the pending order screen: the cancel button opens an alert whose positive
     * button leads to FundOtpBottomSheet, and submitting the code there sends the cancel.
     */
    private fun cancel(order: FundState.Order, item: FundPendingItem) {
        val intent = Intent(context, FundPendingActivity::class.java)
            .putExtras(FundPendingActivity.createArgs(item, "Sample Fixed Income Fund", "11100", FundType.NonETF, null, null))
        val screen = Robolectric.buildActivity(FundPendingActivity::class.java, intent).setup().get()
        app.idle()

        screen.findViewById<View>(R.id.button_cancel).performClick()
        app.idle()
        // getLatestDialog returns the alert the cancel button just opened.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_alert_dialog_positive).performClick()
        app.idle()
        val otp = (screen.supportFragmentManager.findFragmentByTag(FundOtpBottomSheet.TAG) as DialogFragment).requireView()
        // The code typed is the one the server state holds, so the server accepts it.
        otp.findViewById<EditText>(R.id.edit_code).setText(funds.fundOtp)
        otp.findViewById<View>(R.id.button_submit).performClick()
        app.idle()

        // The order is CANCELED at the server and the pending screen closes.
        assertEquals("CANCELED", order.state)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theAccountsOrdersListShowsFinishedOrdersAndItsFilterNarrowsThem() {
        funds.addOrder("11100", "BUY", "SUCCESS", 20_000, 2)
        funds.addOrder("11100", "SELL", "SUCCESS", 30_000, 3)
        funds.addOrder("11100", "BUY", "PENDING", 40_000, 4)
        funds.addOrder("11200", "BUY", "SUCCESS", 50_000, 2)
        // Of the four orders, only the three on fund 11100 are listed, the PENDING one included.
        val list = openList(R.id.tab_orders, FundOrderListActivity::class.java, R.id.rvOrders)
        assertEquals(3, list.adapter!!.itemCount)
        // Only rows already laid out are searched, and a row's amount text must be exactly 30000
        // to match.
        assertTrue("30000" in shownAmounts(list))
        // After ticking the filter's first option, two of the three orders remain.
        filter(list, FundOrderFilterDialog.TAG)
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun theAccountsTransactionsListShowsThemAndItsFilterNarrowsThem() {
        funds.addTransaction("11100", 20_000, "Buy", "BUY", "DEBIT")
        funds.addTransaction("11100", 30_000, "Sell", "SELL", "CREDIT")
        val list = openList(R.id.tab_transactions, FundTransactionListActivity::class.java, R.id.rvTransactions)
        assertEquals(3, list.adapter!!.itemCount)
        assertTrue("30000" in shownAmounts(list))
        filter(list, FundTransactionFilterBottomSheet.TAG)
        assertEquals(2, list.adapter!!.itemCount)
    }

    /** The list the fund account screen's tab opens with "all", once its first page is in. */
    private fun <T : AppCompatActivity> openList(tab: Int, screen: Class<T>, list: Int): RecyclerView {
        // Opens the account screen, switches to tab and presses its all button, which must start
        // the screen class; that start is replayed as a real activity, which is returned once its
        // list has items.
        val intent = Intent(context, FundAccountOverviewActivity::class.java)
            .putExtras(FundAccountOverviewActivity.bundleFor("11100", "Sample Fixed Income Fund", null, null))
        val account = Robolectric.buildActivity(FundAccountOverviewActivity::class.java, intent).setup().get()
        app.idle()
        account.findViewById<View>(tab).performClick()
        account.findViewById<View>(R.id.button_all).performClick()
        app.idle()
        // nextStartedActivity takes the intent the account screen started; Robolectric does not
        // launch it, so it is built below.
        val opened = shadowOf(account).nextStartedActivity
        assertEquals(screen.name, opened.component!!.className)
        val activity = Robolectric.buildActivity(screen, opened).setup().get()
        // waitFor is handed a block that idles the app and yields the list only once its adapter
        // has items, null before that.
        return StandIn.waitFor { app.idle(); activity.findViewById<RecyclerView>(list).takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
    }

    /** The amounts the list's laid-out rows show. */
    private fun shownAmounts(list: RecyclerView) = (0 until list.childCount)
        .mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.text_amount)?.text?.toString() }

    /** Ticks the filter sheet's first option and applies it. */
    private fun filter(list: RecyclerView, tag: String) {
        // The list's context is the list activity, which holds the filter button and the filter
        // sheet.
        val activity = list.context as AppCompatActivity
        activity.findViewById<View>(R.id.button_filter).performClick()
        app.idle()
        // The sheet is found by tag; which filter gets ticked depends on the order of the children
        // under options, and the expected counts after filtering rely on that order.
        val sheet = (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
        (sheet.findViewById<LinearLayout>(R.id.options).getChildAt(0) as CheckBox).isChecked = true
        sheet.findViewById<View>(R.id.button_apply).performClick()
        app.idle()
    }
}
