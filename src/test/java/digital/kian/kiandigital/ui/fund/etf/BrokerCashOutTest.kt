/*
 * Drives the broker cash-out end to end. The path goes from the ETF account overview's broker
 * balance to the broker home, then the cash-out screen and the receipt activity. The helpers open,
 * next and openAmount chain those screens. Each started intent is checked for its target class
 * before that activity is built and idled. One test checks the effects of a confirmed cash-out:
 * the remaining balance, the recorded request, the receipt and the way back home. The other checks
 * the amount limits against the first balance row.
 */
package digital.kian.kiandigital.ui.fund.etf

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.fund.etf.account.EtfFundAccountOverviewActivity
import digital.kian.kiandigital.ui.fund.etf.broker.cashout.BrokerCashOutActivity
import digital.kian.kiandigital.ui.fund.etf.broker.cashout.receipt.BrokerCashOutReceiptActivity
import digital.kian.kiandigital.ui.fund.etf.broker.home.BrokerHomeActivity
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
import stubs.backend.EtfState

/** The broker account's cash-out, from the broker home's balance page: a day's balance, the amount, the bank account, the receipt. */
@RunWith(RobolectricTestRunner::class)
class BrokerCashOutTest {

    @get:Rule
    val app = EtfApp()

    /**
     * Builds and sets up the activity, then idles so its first backend calls have answered before
     * the caller touches its views.
     */
    private fun <T : FragmentActivity> open(screen: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(screen, intent).setup().get().also { app.idle() }

    /**
     * Screens here start each other by intent without Robolectric following them, so the next
     * screen is rebuilt from the intent that `from` last started, after its class is checked.
     */
    private fun <T : FragmentActivity> next(from: FragmentActivity, screen: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return open(screen, intent)
    }

    /** The cash-out's amount page, for the first balance listed (today's third of the broker balance). */
    private fun openAmount(): BrokerCashOutActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), EtfFundAccountOverviewActivity::class.java)
            .putExtras(EtfFundAccountOverviewActivity.createArgsForCode(EtfState.DS_CODE))
        val overview = open(EtfFundAccountOverviewActivity::class.java, intent)
        // The broker balance is a fragment in container_broker_balance; clicking its root view is
        // what starts BrokerHomeActivity.
        overview.supportFragmentManager.findFragmentById(R.id.container_broker_balance)!!.requireView().performClick()
        app.idle()
        val home = next(overview, BrokerHomeActivity::class.java)
        home.findViewById<Button>(R.id.button_cash_out).performClick()
        app.idle()
        val cashOut = next(home, BrokerCashOutActivity::class.java)
        val balances = cashOut.findViewById<LinearLayout>(R.id.layout_balances)
        // Two balance rows must be listed; the first is taken, and its amount is the 1,000,000 cap
        // the limit test probes.
        assertEquals(2, balances.childCount)
        balances.getChildAt(0).performClick()
        // Inside the cash-out screen this button moves on from the balance choice to the amount
        // step, so it differs from the broker home's button of the same id.
        cashOut.findViewById<Button>(R.id.button_cash_out).performClick()
        app.idle()
        return cashOut
    }

    @Test
    fun theCashOutIsRequestedIntoTheAccountChosenAndItsReceiptLeadsBackToTheBrokerHome() {
        val cashOut = openAmount()
        cashOut.findViewById<EditText>(R.id.edit_amount).setText("400000")
        cashOut.findViewById<Button>(R.id.button_continue).performClick()
        app.idle()
        // The second account row (index 1) is the bank account with id 42 in the request asserted
        // below.
        cashOut.findViewById<LinearLayout>(R.id.layout_accounts).getChildAt(1).performClick()
        cashOut.findViewById<Button>(R.id.button_confirm).performClick()
        app.idle()

        // The asserts fit a starting balance of 3,000,000: 3,000,000 − 400,000 = 2,600,000, and a
        // third of it is the 1,000,000 limit of the other test.
        assertEquals(2_600_000L, app.etf.balance)
        assertEquals(listOf(42L to 400_000L), app.cashOut.requests.map { it.bankAccountId to it.amount })
        // The receipt is started for a result, so it shows up in nextStartedActivityForResult, not
        // nextStartedActivity.
        val started = shadowOf(cashOut).nextStartedActivityForResult
        val receipt = open(BrokerCashOutReceiptActivity::class.java, started.intent)
        assertEquals("400,000", receipt.findViewById<TextView>(R.id.text_amount).text.toString())
        receipt.findViewById<Button>(R.id.button_done).performClick()
        // Done must finish the receipt with RESULT_OK; that code is what makes the cash-out screen
        // go on to the broker home.
        assertEquals(Activity.RESULT_OK, shadowOf(receipt).resultCode)
        // Robolectric does not pass the receipt's result back by itself, so it is handed to the
        // cash-out screen by hand.
        shadowOf(cashOut).receiveResult(started.intent, Activity.RESULT_OK, null)
        app.idle()
        val home = next(cashOut, BrokerHomeActivity::class.java)
        // The home shows the balance through the etf_broker_balance string with the bare number
        // "2600000", while the receipt groups digits as "400,000".
        assertEquals(home.getString(R.string.etf_broker_balance, "2600000"), home.findViewById<TextView>(R.id.text_balance).text)
    }

    @Test
    fun anEmptyAmountOrOneBeyondTheBalanceGoesNoFurther() {
        val cashOut = openAmount()
        val amount = cashOut.findViewById<EditText>(R.id.edit_amount)
        val next = cashOut.findViewById<Button>(R.id.button_continue)
        // With nothing typed, continue starts disabled.
        assertFalse(next.isEnabled)
        // 1,000,001 is one over the first balance row's 1,000,000, so continue stays off and the
        // error shows.
        amount.setText("1000001")
        assertFalse(next.isEnabled)
        assertEquals(View.VISIBLE, cashOut.findViewById<TextView>(R.id.text_error).visibility)
        // Exactly the balance is allowed, so the limit is inclusive.
        amount.setText("1000000")
        assertTrue(next.isEnabled)
        // Clearing the field must disable continue again, not just leave the last valid state.
        amount.setText("")
        assertFalse(next.isEnabled)
    }
}
