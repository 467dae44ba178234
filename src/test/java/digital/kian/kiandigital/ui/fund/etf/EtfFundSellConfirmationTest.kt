/*
 * Reaches the ETF sell confirmation sheet by two routes: from the sell button of the account
 * overview, and from a sell screen opened by intent. confirmation() opens the sell screen, types
 * units, submits, and returns the screen with the sheet's view, so each test then acts on the
 * sheet. The first test picks a bank account and expects one pending SELL tied to it. The second
 * closes the market first and expects a dialog and no order.
 */
package digital.kian.kiandigital.ui.fund.etf

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import digital.kian.kiandigital.R
import digital.kian.kiandigital.StandIn
import digital.kian.kiandigital.ui.fund.etf.account.EtfFundAccountOverviewActivity
import digital.kian.kiandigital.ui.fund.etf.sell.EtfFundSellActivity
import digital.kian.kiandigital.ui.fund.etf.sell.confirmation.EtfFundSellRequestConfirmationFragment
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.EtfState

/** The ETF sell's confirmation: the bank account the money goes to, the market check, the order. */
@RunWith(RobolectricTestRunner::class)
class EtfFundSellConfirmationTest {

    @get:Rule
    val app = EtfApp()

    @Test
    fun aSellFromTheOverviewIsConfirmedIntoThePickedBankAccount() {
        val overviewIntent = Intent(RuntimeEnvironment.getApplication(), EtfFundAccountOverviewActivity::class.java)
            .putExtras(EtfFundAccountOverviewActivity.createArgsForCode(EtfState.DS_CODE))
        // The overview is set up and idled so that its sell button is ready to click.
        val overview = Robolectric.buildActivity(EtfFundAccountOverviewActivity::class.java, overviewIntent).setup().get()
        app.idle()
        // Robolectric only records the intent the click starts. That intent is then handed to
        // confirmation() to build the sell screen.
        overview.findViewById<View>(R.id.button_sell).performClick()
        app.idle()
        // The bank list takes the banks' logos from the config database, which Room reads off the main thread only.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.newThread() }
        // Until the handler is set back to trampoline below, I/O work runs on new threads. The
        // bank rows may therefore arrive after idle() returns.
        val (screen, sheet) = confirmation(shadowOf(overview).nextStartedActivity, "150")

        // The sheet uses the etf_buy_units string to show the 150 units typed.
        assertEquals(screen.getString(R.string.etf_buy_units, "150"), sheet.findViewById<TextView>(R.id.text_units).text)
        // waitFor is given the lookup of the third child of the accounts layout, because that row
        // may not exist yet when the sheet opens.
        val account = StandIn.waitFor { sheet.findViewById<ViewGroup>(R.id.layout_accounts).getChildAt(2) }.findViewById<TextView>(R.id.radio_bank_account)
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // The row's label puts the bank's name before the account number.
        assertEquals("Other Bank 0404-5050-6", account.text)
        account.performClick()
        sheet.findViewById<View>(R.id.button_confirm).performClick()
        app.idle()

        val order = app.funds.orders.single()
        // There is one pending SELL of 150 units, and the ETF state maps that order's id to the
        // picked account, "42".
        assertEquals(listOf("SELL", "PENDING", 150L, "42"), listOf(order.type, order.state, order.units, app.etf.sellBankAccounts[order.id]))
        // Fifty sellable units remain after the 150 sold.
        assertEquals(50L, app.funds.sellableUnits[EtfState.DS_CODE])
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun aClosedMarketIsExplainedAndNothingIsSold() {
        val (screen, sheet) = confirmation(
            Intent(RuntimeEnvironment.getApplication(), EtfFundSellActivity::class.java)
                .putExtras(EtfFundSellActivity.createDsCodeArgs(EtfState.DS_CODE)), "100"
        )
        // The market closes only after the sheet is already open, so the refusal has to come when
        // confirm is pressed.
        app.funds.funds[EtfState.DS_CODE]!!.open = false
        sheet.findViewById<View>(R.id.button_confirm).performClick()
        app.idle()

        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(app.funds.orders.isEmpty())
        // Unlike a placed order, the refusal leaves the sell screen running.
        assertEquals(false, screen.isFinishing)
    }

    /** The sell screen opened by intent, the units typed and submitted: the screen and the confirmation sheet's view. */
    private fun confirmation(intent: Intent, units: String): Pair<EtfFundSellActivity, View> {
        val screen = Robolectric.buildActivity(EtfFundSellActivity::class.java, intent).setup().get()
        app.idle()
        // Units are set, then the looper is idled so the screen can react before submit is
        // pressed.
        screen.findViewById<TextView>(R.id.input_units).text = units
        app.idle()
        screen.findViewById<View>(R.id.button_submit).performClick()
        app.idle()
        // The cast fails the test if submit did not show a sheet under this TAG.
        val sheet = screen.supportFragmentManager.findFragmentByTag(EtfFundSellRequestConfirmationFragment.TAG) as DialogFragment
        return screen to sheet.requireView()
    }
}
