/*
 * Tests the broker's transactions and pending payments. Pending payments appear on the ETF account
 * overview and can be cancelled. Transactions appear on the broker home, which opens a detail
 * sheet, and in the all-transactions list, which groups rows by day and can be narrowed with a
 * date range. The helpers overview, brokerHome and allTransactions chain those screens, each idled
 * after it is built. The tests also check the picker's allowed days, the view types for a day with
 * two rows, and the error shown when the backend can't be reached.
 */
package digital.kian.kiandigital.ui.fund.etf

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.CalendarConstraints
import digital.kian.kiandigital.R
import digital.kian.kiandigital.app.DigitalApplication
import digital.kian.kiandigital.data.model.transaction.TransactionTypeView
import digital.kian.kiandigital.ui.customview.KdAlertDialog
import digital.kian.kiandigital.ui.date.DateRangeActivity
import digital.kian.kiandigital.ui.fund.etf.account.EtfFundAccountOverviewActivity
import digital.kian.kiandigital.ui.fund.etf.broker.home.BrokerHomeActivity
import digital.kian.kiandigital.ui.fund.etf.broker.home.transactions.BrokerageTransactionsFragment
import digital.kian.kiandigital.ui.fund.etf.broker.home.transactions.list.BrokerageTransactionListActivity
import digital.kian.kiandigital.ui.fund.etf.transactions.detail.BrokerageTransactionDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The broker's transactions from the broker home (section, details, the list by dates) and its pending payments. */
@RunWith(RobolectricTestRunner::class)
class BrokerTransactionsTest {

    @get:Rule
    val app = EtfApp()

    /**
     * Opens the overview for EtfState.DS_CODE and idles so its sections have loaded.
     */
    private fun overview(): EtfFundAccountOverviewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), EtfFundAccountOverviewActivity::class.java)
            .putExtras(EtfFundAccountOverviewActivity.createArgsForCode(EtfState.DS_CODE))
        return Robolectric.buildActivity(EtfFundAccountOverviewActivity::class.java, intent).setup().get().also { app.idle() }
    }

    /**
     * The broker balance fragment's click starts the broker home, and that intent is built by hand
     * since Robolectric does not follow it.
     */
    private fun brokerHome(): BrokerHomeActivity {
        val overview = overview()
        overview.supportFragmentManager.findFragmentById(R.id.container_broker_balance)!!.requireView().performClick()
        app.idle()
        return Robolectric.buildActivity(BrokerHomeActivity::class.java, shadowOf(overview).nextStartedActivity).setup().get()
            .also { app.idle() }
    }

    private fun allTransactions(): BrokerageTransactionListActivity {
        val home = brokerHome()
        home.findViewById<View>(R.id.button_show_all).performClick()
        app.idle()
        return next(home, BrokerageTransactionListActivity::class.java)
    }

    private fun FragmentActivity.list(id: Int) = findViewById<RecyclerView>(id)

    /**
     * Builds whatever `from` last started without checking its class, then idles.
     */
    private fun <T : Activity> next(from: Activity, screen: Class<T>): T =
        Robolectric.buildActivity(screen, shadowOf(from).nextStartedActivity).setup().get().also { app.idle() }

    @Test
    fun theAccountOverviewShowsTheBrokersPendingPaymentsAndOneIsCancelled() {
        // The pending payments are a fragment in container_broker_pending_payments with its own
        // RecyclerView.
        val list = overview().supportFragmentManager.findFragmentById(R.id.container_broker_pending_payments)!!
            .requireView().findViewById<RecyclerView>(R.id.pending_payments_list)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals("1001", list.getChildAt(0).findViewById<TextView>(R.id.text_request_number).text)

        // The cancel button only asks for confirmation; the request changes only after the
        // dialog's positive button is pressed.
        list.getChildAt(0).findViewById<View>(R.id.button_cancel).performClick()
        app.idle()
        (ShadowDialog.getLatestDialog() as KdAlertDialog).getContentView()!!.findViewById<View>(R.id.button_alert_dialog_positive).performClick()
        app.idle()
        // The cancel reaches the broker state, and with no pending payment left the whole list is
        // hidden.
        assertEquals("CANCELLED", app.broker.requests[0].status)
        assertEquals(View.GONE, list.visibility)
    }

    @Test
    fun aTransactionOfTheBrokerHomeOpensItsDetails() {
        val home = brokerHome()
        val rows = home.list(R.id.transactions_list)
        // The home's section holds two transactions.
        assertEquals(2, rows.adapter!!.itemCount)
        rows.getChildAt(0).performClick()
        app.idle()
        // A row's click shows BrokerageTransactionDetailFragment under its TAG, with the amount
        // grouped as "500,000".
        val sheet = home.supportFragmentManager.findFragmentByTag(BrokerageTransactionDetailFragment.TAG)!!.requireView()
        assertEquals("ETF units bought", sheet.findViewById<TextView>(R.id.text_description).text)
        assertEquals("500,000", sheet.findViewById<TextView>(R.id.text_amount).text)
    }

    @Test
    fun allTransactionsListsThemByDayAndADateRangeNarrowsThem() {
        val list = allTransactions()
        // The adapter counts headers as items, so two days with one row each give 4.
        assertEquals(4, list.list(R.id.recycler_view).adapter!!.itemCount) // two days: a header and a row each

        // The time period text starts DateRangeActivity for a result, which is faked below with
        // StartDate and EndDate extras.
        list.findViewById<View>(R.id.text_time_period).performClick()
        app.idle()
        val picker = shadowOf(list).nextStartedActivityForResult
        assertEquals(DateRangeActivity::class.java.name, picker.intent.component!!.className)
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        val day = 24L * 60 * 60 * 1000
        val now = app.funds.now()
        // The range runs from two days before the funds state's clock to one day after. It leaves
        // one day, so a header and one row give 2, and index 1 is that day's row.
        shadowOf(list).receiveResult(
            picker.intent, Activity.RESULT_OK, Intent().putExtra("StartDate", now - 2 * day).putExtra("EndDate", now + day)
        )
        app.idle()
        assertEquals(2, list.list(R.id.recycler_view).adapter!!.itemCount)
        assertEquals("ETF units bought", list.list(R.id.recycler_view).getChildAt(1).findViewById<TextView>(R.id.text_description).text)
    }

    @Test
    fun theRangePickerOffersTheDaysOfTenYearsEitherSideAndNoneBeyond() {
        val list = allTransactions()
        list.findViewById<View>(R.id.text_time_period).performClick()
        app.idle()
        // The range activity is built from the list's intent so the picker it hosts under
        // "date_range" can be read.
        val range = Robolectric.buildActivity(DateRangeActivity::class.java, shadowOf(list).nextStartedActivityForResult.intent)
            .setup().get().also { app.idle() }
        val picker = range.supportFragmentManager.findFragmentByTag("date_range")!!
        // The allowed days come from the CalendarConstraints in the picker fragment's arguments,
        // read through their date validator.
        val days = picker.requireArguments().getParcelable<CalendarConstraints>("CALENDAR_CONSTRAINTS_KEY")!!.dateValidator
        // A 365-day year, so 9 years back sits well inside ten years and 11 years on either side
        // sits well outside, even with leap days.
        val year = 365L * 24 * 60 * 60 * 1000
        val now = System.currentTimeMillis()
        assertTrue(days.isValid(now - 9 * year))
        assertFalse(days.isValid(now - 11 * year))
        assertFalse(days.isValid(now + 11 * year))
    }

    @Test
    fun aDayOfTwoTransactionsIsDrawnFromItsTopToItsBottomAndALoneOneAsASingleRow() {
        // T3 shares the date of the second transaction, so that day has two rows and the other day
        // one.
        app.etf.transactions.add(EtfState.Transaction("T3", 200_000, "ETF units sold", "SELL", app.etf.transactions[1].date))
        val adapter = allTransactions().list(R.id.recycler_view).adapter!!
        // The day with two rows comes first, drawn as a top and a bottom item under its header.
        // The lone day's row is a plain Item, and the types are compared as ordinals since the
        // adapter reports ints.
        assertEquals(
            listOf(TransactionTypeView.Header, TransactionTypeView.TopItem, TransactionTypeView.BottomItem, TransactionTypeView.Header, TransactionTypeView.Item)
                .map { it.ordinal },
            (0 until adapter.itemCount).map(adapter::getItemViewType)
        )
    }

    @Test
    fun theTransactionsSectionShowsTheErrorWhenTheServerCannotBeReached() {
        // The host is changed only after the home loaded, so only the next fetch goes to this
        // local port and fails.
        val home = brokerHome()
        (RuntimeEnvironment.getApplication() as DigitalApplication).networkModule.setHost("http://127.0.0.1:1")
        // The section fragment is found by type and its fetch is called directly, so the failure
        // shows in the view the fragment already has.
        val section = home.supportFragmentManager.fragments.filterIsInstance<BrokerageTransactionsFragment>().single()
        section.viewModel.fetchTransactions()
        app.idle()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.text_error).visibility)
    }
}
