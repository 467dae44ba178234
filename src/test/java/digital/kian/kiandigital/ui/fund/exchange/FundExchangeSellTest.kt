/*
 * Drives a sell of fund 11100 the way a user reaches it. FundAccountOverviewActivity is opened and
 * its sell button pressed, and FundExchangeActivity is built from the intent that button started.
 * A local Backend with fund routes over the shared FundState answers every call. The tests read
 * that state afterwards to see whether an order was stored and how many sellable units remain. The
 * enter() helper types into a field and presses a button, on the screen or on a given root view
 * such as the OTP sheet, then idles.
 */
package digital.kian.kiandigital.ui.fund.exchange

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import digital.kian.kiandigital.R
import digital.kian.kiandigital.app.DigitalApplication
import digital.kian.kiandigital.ui.customview.KdAlertDialog
import digital.kian.kiandigital.ui.fund.account.FundAccountOverviewActivity
import digital.kian.kiandigital.ui.fund.exchange.sell.receipt.FundReceiptActivity
import digital.kian.kiandigital.ui.fund.otp.FundOtpBottomSheet
import digital.kian.kiandigital.ui.main.SignedInApp
import org.junit.After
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
import stubs.backend.Backend
import stubs.backend.FundRoutes
import stubs.backend.FundState

/** A sell from the fund account's sell button: units over the sellable ones are refused; the OTP-confirmed sell is placed. */
@RunWith(RobolectricTestRunner::class)
class FundExchangeSellTest {

    @get:Rule
    val app = SignedInApp()

    private val funds = FundState()
    private val backend = Backend().also { FundRoutes.register(it, funds) }

    @After
    fun stop() = backend.stop()

    /**
     * Set by openSell(), which every test must call first.
     */
    private lateinit var screen: FundExchangeActivity

    private fun openSell() {
        val context = RuntimeEnvironment.getApplication()
        val url = backend.start(0)
        (context as DigitalApplication).networkModule.setHost(url)
        val account = Robolectric.buildActivity(FundAccountOverviewActivity::class.java, Intent(context, FundAccountOverviewActivity::class.java)
            .putExtras(FundAccountOverviewActivity.bundleFor("11100", "Sample Fixed Income Fund", null, null))).setup().get()
        app.idle()
        account.findViewById<View>(R.id.button_sell).performClick()
        app.idle()
        // nextStartedActivity is the intent the sell button started; building from it keeps
        // whatever extras the account screen put in.
        screen = Robolectric.buildActivity(FundExchangeActivity::class.java, shadowOf(account).nextStartedActivity).setup().get()
        app.idle()
    }

    /**
     * root defaults to the activity's window. Fields inside a bottom sheet need the sheet's view
     * passed, since they are looked up under root.
     */
    private fun enter(id: Int, text: String, button: Int, root: View = screen.window.decorView) {
        root.findViewById<EditText>(id).setText(text)
        root.findViewById<View>(button).performClick()
        app.idle()
    }

    @Test
    fun aSellWithinTheSellableUnitsIsPlacedOnceItsCodeIsRight() {
        openSell()
        // 401 is one over the 400 sellable units named in the error, so the screen's text_error
        // shows the refusal. 3 then passes and shows on the confirmation's text_amount.
        enter(R.id.edit_amount, "401", R.id.button_submit)
        assertEquals("حداکثر 400 واحد قابل فروش است.", screen.findViewById<TextView>(R.id.text_error).text.toString())
        enter(R.id.edit_amount, "3", R.id.button_submit)
        assertEquals("3", screen.findViewById<TextView>(R.id.text_amount).text.toString())

        screen.findViewById<View>(R.id.button_confirm).performClick()
        app.idle()
        val otp = (screen.supportFragmentManager.findFragmentByTag(FundOtpBottomSheet.TAG) as DialogFragment).requireView()
        // A wrong code leaves the sheet open with its error visible. Only funds.fundOtp goes
        // through to the sell.
        enter(R.id.edit_code, "99999", R.id.button_submit, otp)
        assertEquals(View.VISIBLE, otp.findViewById<View>(R.id.text_error).visibility)
        enter(R.id.edit_code, funds.fundOtp, R.id.button_submit, otp)

        val order = funds.orders.single()
        assertEquals(listOf("SELL", 3L), listOf(order.type, order.units))
        // 400 sellable units less the 3 sold leaves 397.
        assertEquals(397L, funds.sellableUnits["11100"])
        // the sell ends on its receipt, whose close hands the fund account the result
        val started = shadowOf(screen).nextStartedActivity
        // The exchange screen finishes and starts the receipt with FLAG_ACTIVITY_FORWARD_RESULT,
        // so the receipt's result goes to the account screen that started the exchange.
        assertTrue(screen.isFinishing && started.flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT != 0)
        val receipt = Robolectric.buildActivity(FundReceiptActivity::class.java, started).setup().get()
        // The expected text comes from the same string resource filled with "3", so it follows the
        // resource's wording.
        assertEquals(receipt.getString(R.string.etf_buy_units, "3"), receipt.findViewById<TextView>(R.id.text_units).text.toString())
        receipt.findViewById<View>(R.id.button_close).performClick()
        app.idle()
        assertEquals(Activity.RESULT_OK, shadowOf(receipt).resultCode)
    }

    @Test
    fun aSellTheServerRefusesAfterItsCodeShowsWhy() {
        openSell()
        enter(R.id.edit_amount, "3", R.id.button_submit)
        screen.findViewById<View>(R.id.button_confirm).performClick()
        app.idle()
        // The sellable units are cut after the confirmation but before the code, so the server
        // refuses the sell only once the OTP is sent. The dialog shows its reason, and no order is
        // stored.
        funds.sellableUnits["11100"] = 2L
        val otp = (screen.supportFragmentManager.findFragmentByTag(FundOtpBottomSheet.TAG) as DialogFragment).requireView()
        enter(R.id.edit_code, funds.fundOtp, R.id.button_submit, otp)

        val dialog = ShadowDialog.getLatestDialog() as KdAlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Only 2 units can be sold",
            dialog.getContentView()!!.findViewById<TextView>(R.id.text_alert_dialog_message).text.toString())
        assertTrue(funds.orders.isEmpty())
    }
}
