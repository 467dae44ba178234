/*
 * Opens the ETF account overview against the fund and ETF state of the EtfApp rule and reads what
 * each section shows. Each test fills the state first, because open() builds the activity and
 * calls app.idle() before any view is read. Inside the first test, page() finds a section's
 * fragment by its container and rows() counts the items in that section's list. The second test
 * runs over two refused buy states and opens a fresh screen for each one.
 */
package digital.kian.kiandigital.ui.fund.etf

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.fund.CanNotBuyOrSellBottomSheet
import digital.kian.kiandigital.ui.fund.RQBottomSheet
import digital.kian.kiandigital.ui.fund.etf.account.EtfFundAccountOverviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.EtfState

/** The ETF account overview: the account's units, the broker balance, pending orders, payments, latest orders. */
@RunWith(RobolectricTestRunner::class)
class EtfFundAccountOverviewTest {

    /**
     * The rule gives the tests the funds and etf state they edit, plus the idle() called after
     * each step.
     */
    @get:Rule
    val app = EtfApp()

    @Test
    fun theOverviewShowsTheAccountItsBrokerBalanceOrdersAndPayments() {
        // There is one pending buy and one successful sell. The pending section should list only
        // the first, while the latest orders list both, which is the 1 and 2 checked at the end.
        app.funds.addOrder(EtfState.DS_CODE, "BUY", "PENDING", 1_000_000, 100)
        app.funds.addOrder(EtfState.DS_CODE, "SELL", "SUCCESS", 500_000, 50)
        // A payment in progress is the single row expected in the payment status section.
        app.etf.payments.add(EtfState.Payment("P1", EtfState.DS_CODE, 2_000_000, "IN_PROGRESS", 1_700_000_000_000))
        val screen = open()

        // Both helpers need the section's fragment to exist with a view, and its list to have an
        // adapter. The !! fail the test if either is missing.
        fun page(container: Int) = screen.supportFragmentManager.findFragmentById(container)!!.requireView()
        fun rows(container: Int) = page(container).findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount
        // This test sets neither the 200 units nor the 3000000 balance. Both come from the state
        // the rule starts with.
        assertEquals("200", page(R.id.container_account_details).findViewById<TextView>(R.id.text_sellable_shares).text)
        assertEquals(
            screen.getString(R.string.etf_broker_balance, "3000000"),
            page(R.id.container_broker_balance).findViewById<TextView>(R.id.text_balance).text
        )
        assertEquals(listOf(1, 1, 2), listOf(rows(R.id.container_pending_orders), rows(R.id.container_payment_status), rows(R.id.container_orders)))
    }

    @Test
    fun aBuyRefusedForMissingInformationOrTheRiskQuestionsShowsTheirSheet() {
        val fund = app.funds.funds[EtfState.DS_CODE]!!
        // The market is closed for both rounds of the loop, and only buyState changes between
        // them.
        fund.open = false
        for ((state, sheet) in listOf("INFORMATION_REQUIRED" to CanNotBuyOrSellBottomSheet.TAG, "RQ_REQUIRED" to RQBottomSheet.TAG)) {
            fund.buyState = state
            // A new screen is opened after each state is set, so each round reads its own state.
            val screen = open()
            screen.findViewById<View>(R.id.button_buy).performClick()
            app.idle()
            // The sheet is found by its TAG in the fragment manager, so the click has to have
            // shown it.
            assertNotNull(screen.supportFragmentManager.findFragmentByTag(sheet))
        }
    }

    private fun open(): EtfFundAccountOverviewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), EtfFundAccountOverviewActivity::class.java)
            .putExtras(EtfFundAccountOverviewActivity.createArgsForCode(EtfState.DS_CODE))
        // setup() takes the activity through create, start and resume. app.idle() then runs before
        // the caller reads any view.
        return Robolectric.buildActivity(EtfFundAccountOverviewActivity::class.java, intent).setup().get().also { app.idle() }
    }
}
