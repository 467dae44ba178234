/*
 * Exercises a BrokerChangeFragment added by hand over the ETF account screen for the DS_CODE fund,
 * with the EtfApp rule holding the broker-change state that the page reads and writes. Each test
 * drives the page by clicks and calls app.idle after each step, so queued work and fragment
 * transactions finish before the next step. It then checks both the views and the requests stored
 * in app.brokerChange. The pick and sheet helpers find the sheet the page opened last and choose a
 * row by its shown name.
 */
package digital.kian.kiandigital.ui.broker

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.R
import digital.kian.kiandigital.StandIn
import digital.kian.kiandigital.ui.fund.etf.EtfApp
import digital.kian.kiandigital.ui.fund.etf.account.EtfFundAccountOverviewActivity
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
import stubs.backend.EtfState

/**
 * The broker change, shown over the ETF account (no screen of the code opens it yet): the investor
 * and fund picked in their sheets, a change requested, a request cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class BrokerChangeTest {

    @get:Rule
    val app = EtfApp()
    /**
     * As a getter it reads the rule's brokerChange on each use, not once when the test class is
     * built.
     */
    private val state get() = app.brokerChange
    private lateinit var host: FragmentActivity
    private lateinit var page: BrokerChangeFragment

    @Before
    fun openBrokerChange() {
        val intent = Intent(RuntimeEnvironment.getApplication(), EtfFundAccountOverviewActivity::class.java)
            .putExtras(EtfFundAccountOverviewActivity.createArgsForCode(EtfState.DS_CODE))
        // setup runs the account screen through create, start and resume, so it is ready to host
        // the page.
        host = Robolectric.buildActivity(EtfFundAccountOverviewActivity::class.java, intent).setup().get()
        page = BrokerChangeFragment()
        // commitNow adds the page synchronously to the screen's content view under its TAG, so its
        // view exists before the first click.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page, BrokerChangeFragment.TAG).commitNow()
        app.idle()
    }

    @Test
    fun theInvestorAndFundPickedAskForTheChangeOnlyOnceAFundIsPicked() {
        pick(R.id.text_investor, "Sara Ahmadi")
        val request = page.requireView().findViewById<View>(R.id.button_request)
        // With only an investor picked and no requests stored yet, the request button stays
        // disabled and the no-brokers text is visible.
        assertFalse(request.isEnabled)
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.text_no_brokers).visibility)

        pick(R.id.text_asset, "Sample ETF Fund")
        assertTrue(request.isEnabled)
        request.performClick()
        app.idle()

        // The click stores exactly one request, for investor L-1 and the fund's code, and opens
        // the result fragment.
        assertEquals(1, state.requests.size)
        assertEquals("L-1", state.requests[0].levantId)
        assertEquals(EtfState.DS_CODE, state.requests[0].dsCode)
        assertTrue(host.supportFragmentManager.fragments.any { it is BrokerChangeResultFragment })
    }

    @Test
    fun aChangeRequestedWithNoInvestorPickedShowsTheServersRefusal() {
        pick(R.id.text_asset, "Sample ETF Fund")
        // The button is enabled once a fund is picked, so the request goes out without an
        // investor; no request is stored and the refusal text is shown.
        page.requireView().findViewById<View>(R.id.button_request).performClick()
        app.idle()

        assertEquals("Choose the investor", StandIn.shownError())
        assertTrue(state.requests.isEmpty())
    }

    @Test
    fun aRequestCancelledFromItsRowShowsCancelled() {
        // A request stored before any investor is picked becomes the first row of that investor's
        // broker list.
        state.add("L-1", EtfState.DS_CODE)
        pick(R.id.text_investor, "Sara Ahmadi")
        val row = page.requireView().findViewById<ViewGroup>(R.id.layout_brokers).getChildAt(0)
        assertEquals("Registered", row.findViewById<TextView>(R.id.text_status).text.toString())

        // The row is clicked before its cancel button, and the confirmation sheet that follows
        // must be confirmed for the cancel to go out.
        row.performClick()
        row.findViewById<View>(R.id.button_cancel).performClick()
        app.idle()
        sheet<CancelBrokerChangeBottomSheet>().requireView().findViewById<View>(R.id.button_confirm).performClick()
        app.idle()

        // The stored status turns to CANCELED; the row is looked up again, not reused, because the
        // list is rebuilt after the change.
        assertEquals("CANCELED", state.requests[0].status)
        val reloaded = page.requireView().findViewById<ViewGroup>(R.id.layout_brokers).getChildAt(0)
        assertEquals("Canceled", reloaded.findViewById<TextView>(R.id.text_status).text.toString())
    }

    @Test
    fun whatABrokerIsOpensFromThePageAndClosesOnItsButton() {
        page.requireView().findViewById<View>(R.id.text_what_is_broker).performClick()
        app.idle()
        sheet<WhatIsBrokerBottomSheet>().requireView().findViewById<View>(R.id.button_ok).performClick()
        app.idle()
        // none checks that the sheet has been removed from the fragment manager, not just hidden.
        assertTrue(host.supportFragmentManager.fragments.none { it is WhatIsBrokerBottomSheet })
    }

    /** Opens a selector from the page's field and picks the row showing name. */
    private fun pick(field: Int, name: String) {
        // Each field opens a selector sheet whose rows sit under layout_items and show their name
        // in text_name; first throws if no row shows name.
        page.requireView().findViewById<View>(field).performClick()
        app.idle()
        val rows = sheet<Fragment>().requireView().findViewById<ViewGroup>(R.id.layout_items)
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text_name).text.toString() == name }.performClick()
        app.idle()
    }

    /**
     * Returns the last added fragment of type T that is still attached, leaving out the page
     * itself, so with T as Fragment it finds the open sheet; last throws if none matches.
     */
    private inline fun <reified T : Fragment> sheet(): T =
        host.supportFragmentManager.fragments.filterIsInstance<T>().last { it !is BrokerChangeFragment && it.isAdded }
}
