/*
 * Checks the broker account's charge, reached from the ETF account overview through the broker
 * home to BrokerChargeActivity. The tests enter an amount and go on, then check what that step
 * shows and records: the buying power, the payment terminals and the pending payment in the stub
 * state. They also check that an empty or too-long amount keeps next disabled. They check that the
 * terminal labelled "RCP" opens the bank receipt entry fragment with the amount filled in.
 */
package digital.kian.kiandigital.ui.fund.etf

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.fund.etf.account.EtfFundAccountOverviewActivity
import digital.kian.kiandigital.ui.fund.etf.broker.charge.BrokerChargeActivity
import digital.kian.kiandigital.ui.fund.etf.broker.home.BrokerHomeActivity
import digital.kian.kiandigital.ui.fund.payment.ReceiptDataEntryFragment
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

/** The broker account's charge, from the broker home's balance page: amount, then its confirmation. */
@RunWith(RobolectricTestRunner::class)
class BrokerChargeTest {

    @get:Rule
    val app = EtfApp()

    /**
     * Robolectric does not follow startActivity between these screens, so the next one is rebuilt
     * from the last started intent once its class is checked, then idled.
     */
    private fun <T : FragmentActivity> next(from: FragmentActivity, screen: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get().also { app.idle() }
    }

    /**
     * The same path as the cash-out tests up to the broker home, but through button_charge; it
     * returns the charge screen idled and with nothing typed.
     */
    private fun openCharge(): BrokerChargeActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), EtfFundAccountOverviewActivity::class.java)
            .putExtras(EtfFundAccountOverviewActivity.createArgsForCode(EtfState.DS_CODE))
        val overview = Robolectric.buildActivity(EtfFundAccountOverviewActivity::class.java, intent).setup().get()
        app.idle()
        overview.supportFragmentManager.findFragmentById(R.id.container_broker_balance)!!.requireView().performClick()
        app.idle()
        val home = next(overview, BrokerHomeActivity::class.java)
        home.findViewById<Button>(R.id.button_charge).performClick()
        app.idle()
        return next(home, BrokerChargeActivity::class.java)
    }

    @Test
    fun theChargeRequestsThePaymentOfTheAmountAndShowsTheBuyingPowerItMakes() {
        val charge = openCharge()
        val next = charge.findViewById<Button>(R.id.button_next)
        // Next starts disabled until an amount is typed.
        assertFalse(next.isEnabled)
        charge.findViewById<EditText>(R.id.edit_amount).setText("500000")
        assertTrue(next.isEnabled)
        next.performClick()
        app.idle()

        // The buying power shown is 3,500,000 after a 500,000 charge, which fits 3,000,000 before
        // it, grouped with commas.
        assertEquals(charge.getString(R.string.etf_buy_power, "3,500,000"), charge.findViewById<TextView>(R.id.text_buy_power).text)
        // Three payment terminals are offered once the amount is accepted.
        assertEquals(3, charge.findViewById<LinearLayout>(R.id.layout_terminals).childCount)
        // Going on records one payment of that amount in the backend state, still in the PENDING
        // state.
        assertEquals(listOf(500_000L to "PENDING"), app.etf.payments.map { it.amount to it.state })
    }

    @Test
    fun anEmptyAmountGoesNoFurther() {
        val charge = openCharge()
        // A valid amount is typed first, so the test proves that clearing turns next off again.
        charge.findViewById<EditText>(R.id.edit_amount).setText("7")
        charge.findViewById<EditText>(R.id.edit_amount).setText("")
        assertFalse(charge.findViewById<Button>(R.id.button_next).isEnabled)
    }

    @Test
    fun anAmountTooLongForANumberGoesNoFurther() {
        val charge = openCharge()
        // Twenty digits are beyond a Kotlin Long's largest value (nineteen digits), so the amount
        // can't be parsed and next must stay off.
        charge.findViewById<EditText>(R.id.edit_amount).setText("99999999999999999999")
        assertFalse(charge.findViewById<Button>(R.id.button_next).isEnabled)
    }

    @Test
    fun aChargePaidByBankReceiptOpensTheReceiptsPage() {
        val charge = openCharge()
        charge.findViewById<EditText>(R.id.edit_amount).setText("500000")
        charge.findViewById<Button>(R.id.button_next).performClick()
        app.idle()
        // The terminals are buttons, and the one whose text is "RCP" is picked by label rather
        // than by position.
        val terminals = charge.findViewById<LinearLayout>(R.id.layout_terminals)
        (0 until terminals.childCount).map(terminals::getChildAt).single { (it as Button).text == "RCP" }.performClick()
        app.idle()

        // The receipt entry is a fragment in the charge screen under ReceiptDataEntryFragment.TAG,
        // and it shows the charged amount grouped as "500,000".
        val receipt = charge.supportFragmentManager.findFragmentByTag(ReceiptDataEntryFragment.TAG)!!.requireView()
        assertEquals("500,000", receipt.findViewById<TextView>(R.id.text_payment_amount).text.toString())
    }
}
