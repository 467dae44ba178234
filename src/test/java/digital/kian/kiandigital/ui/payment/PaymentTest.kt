/*
 * Exercises payment screens end to end under Robolectric against an in-process HTTP backend whose
 * payment and fund routes write to the shared PaymentState and FundState, so each test can read
 * back what the app sent. signIn starts the backend on a free port, points the app's network
 * module at it, stores a signed-in auth state in both token repositories and makes io work run on
 * the calling thread. stop shuts the server and removes the scheduler hook. The type and click
 * helpers idle the main looper after each action so that views show the resulting work before any
 * assertion.
 */
package digital.kian.kiandigital.ui.payment

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.R
import digital.kian.kiandigital.app.DigitalApplication
import digital.kian.kiandigital.ui.bill.confirmation.ConfirmBillViewModel
import digital.kian.kiandigital.ui.global.receipt.ReceiptActivity
import digital.kian.kiandigital.ui.payment.detect.DetectPaymentActivity
import digital.kian.kiandigital.util.resource.ResourceProvider
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import models.ReceiptItem
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.MainOtpTokenRepository
import repository.TokenRepository
import stubs.backend.Backend
import stubs.backend.FundRoutes
import stubs.backend.FundState
import android.view.View
import androidx.fragment.app.DialogFragment
import digital.kian.kiandigital.data.model.fund.order.FundOrderStateEnum
import digital.kian.kiandigital.data.model.fund.order.FundOrderTypeEnum
import digital.kian.kiandigital.data.model.home.fund.FundType
import digital.kian.kiandigital.ui.fund.orders.pending.FundPendingActivity
import digital.kian.kiandigital.ui.fund.otp.FundOtpBottomSheet
import model.FundPendingItem
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowDialog
import stubs.backend.PaymentRoutes
import stubs.backend.PaymentState

@RunWith(RobolectricTestRunner::class)
class PaymentTest {

    /**
     * Both state holders are shared with the routes registered below, so requests the app makes
     * land here and the assertions read them back.
     */
    private val state = PaymentState()
    private val funds = FundState()
    /**
     * Routes are registered at construction; the server only listens once signIn calls start.
     */
    private val backend = Backend().also { PaymentRoutes.register(it, state); FundRoutes.register(it, funds) }

    @Before
    fun signIn() {
        // Trampoline runs io work synchronously on the calling thread, so a response is already
        // queued on the main looper when a helper idles it.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val app = RuntimeEnvironment.getApplication() as DigitalApplication
        // start(0) takes any free port, and the host it returns becomes the address the app calls,
        // so runs never clash over a fixed port.
        app.networkModule.setHost(backend.start(0))
        // Both repositories get a signed-in state, so whichever one a request reads its token from
        // finds an access token.
        MainOtpTokenRepository(app).saveAuthState(signedIn())
        TokenRepository(app).saveAuthState(signedIn())
    }

    @After
    fun stop() {
        backend.stop()
        // Resetting keeps the trampoline hook from leaking into later tests.
        RxJavaPlugins.reset()
    }

    private fun signedIn(): AuthState {
        val config = AuthorizationServiceConfiguration(Uri.parse("https://auth.test/a"), Uri.parse("https://auth.test/t"))
        val request = TokenRequest.Builder(config, "app").setGrantType(GrantTypeValues.REFRESH_TOKEN).setRefreshToken("r").build()
        // update with a null exception records the token response as the current tokens, so the
        // state carries the bearer access token.
        return AuthState().apply { update(TokenResponse.Builder(request).setTokenType("Bearer").setAccessToken("t").build(), null) }
    }

    /**
     * Runs everything queued on the main looper, including posted Rx callbacks and the view
     * updates they trigger.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun FragmentActivity.type(id: Int, text: String) {
        // setText fires the field's text watchers; idling afterwards lets any work they queue
        // settle before the caller asserts.
        findViewById<EditText>(id).setText(text)
        idle()
    }

    private fun FragmentActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    private fun FragmentActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** From the payment code to the merchant's amount. */
    private fun openMerchant(): FragmentActivity {
        val detect = Robolectric.buildActivity(DetectPaymentActivity::class.java).setup().get()
        // Seven characters must keep submit disabled; only the eight-character code enables it.
        detect.type(R.id.edit_code, "AB12CD3")
        assertFalse(detect.findViewById<Button>(R.id.button_submit).isEnabled)
        detect.type(R.id.edit_code, "AB12CD34")
        detect.click(R.id.button_submit)
        // The detect screen's started intent is replayed into a real PaymentActivity, because
        // Robolectric records started activities without launching them.
        val next = shadowOf(detect).nextStartedActivity
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, next).setup().get()
        // Idling after setup lets the merchant lookup's answer reach the screen before its name is
        // read.
        idle()
        return payment
    }

    @Test
    fun aCodeOpensItsMerchantAndTheConfirmedAmountGoesToTheBanksPage() {
        val payment = openMerchant()
        assertEquals("Sample Bakery", payment.text(R.id.text_merchant_name))
        payment.type(R.id.edit_amount, "1250000")
        // The amount field regroups digits as they are typed, so 1250000 reads back as 1,250,000.
        assertEquals("1,250,000", payment.text(R.id.edit_amount))
        payment.click(R.id.button_pay)

        // Pay moves to a confirmation step that repeats the merchant name and the grouped amount.
        assertEquals(listOf("Sample Bakery", "1,250,000"), listOf(payment.text(R.id.text_merchant_name), payment.text(R.id.text_amount)))
        payment.click(R.id.button_confirm)
        // The backend stores the confirmed amount as a plain long, and the gateway page opened
        // next is addressed by that payment's resNum, after which the screen finishes.
        assertEquals(1250000L, state.payments.last().amount)
        assertEquals("https://gateway.example/pay/${state.payments.last().resNum}", shadowOf(payment).nextStartedActivity.dataString)
        assertTrue(payment.isFinishing)
    }

    @Test
    fun aScannedCodeNamesItsMerchant() {
        val detect = Robolectric.buildActivity(DetectPaymentActivity::class.java).setup().get()
        detect.findViewById<View>(R.id.button_scan).performClick()
        idle()
        // Scanning starts a scanner for a result; the result is fed back by hand as a link, and
        // the screen must keep only its final path segment as the code and enable submit.
        val scan = shadowOf(detect).nextStartedActivityForResult
        shadowOf(detect).receiveResult(scan.intent, android.app.Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "https://pay.example/q/AB12CD34"))
        assertEquals("AB12CD34", detect.text(R.id.edit_code))
        assertTrue(detect.findViewById<Button>(R.id.button_submit).isEnabled)
    }

    @Test
    fun anAmountIsPaidOnlyFromOneThousandUpToTheLimit() {
        val payment = openMerchant()
        // Each pair is an amount and whether it may be paid: 500 and the largest value disable pay
        // and show the error, 1000 enables it; the amount doubles as the assertion message, so a
        // failure names the value.
        for ((amount, allowed) in listOf("500" to false, "1000" to true, "500,000,000" to false)) {
            payment.type(R.id.edit_amount, amount)
            assertEquals(amount, allowed, payment.findViewById<Button>(R.id.button_pay).isEnabled)
            assertEquals(amount, !allowed, payment.findViewById<TextView>(R.id.text_amount_error).isShown)
        }
    }

    @Test
    fun aReceiptFromItsExtrasClosesAndOneFromItsLinkIsShared() {
        val items = listOf(ReceiptItem("Amount", "1,250,000"), ReceiptItem("Tracking number", "Q7001"))
        val intent = Intent(RuntimeEnvironment.getApplication(), ReceiptActivity::class.java)
            .putExtras(ReceiptActivity.createArguments(true, "Paid to Sample Bakery", "Close", items, "Q7001"))
        val receipt = Robolectric.buildActivity(ReceiptActivity::class.java, intent).setup().get()
        idle()
        assertEquals("Paid to Sample Bakery", receipt.text(R.id.text_title))
        // The container holds one row per ReceiptItem, so two items give two children.
        assertEquals(2, receipt.findViewById<android.view.ViewGroup>(R.id.items_container).childCount)
        receipt.click(R.id.button_action)
        // A receipt built from extras closes through its action button with RESULT_OK.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(receipt).resultCode)
        assertTrue(receipt.isFinishing)

        // a link's transaction as the backend has it: the one paid, and one it doesn't know
        fun link(transactionId: String) = Robolectric.buildActivity(ReceiptActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("kiandigital://payment?transactionId=$transactionId"))).setup().get().also { idle() }
        val paid = link("Q7000")
        assertEquals(paid.getString(R.string.transaction_status_success), paid.text(R.id.text_title))
        // The linked receipt's rows show the tracking id and the grouped amount followed by the
        // rial string.
        assertEquals(listOf("Q7000", "1,250,000 " + paid.getString(R.string.rial)),
            paid.findViewById<android.view.ViewGroup>(R.id.items_container).let { rows -> (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.text_value).text.toString() } })
        // androidx's FileProvider keeps the folders of the first sandbox it served; this one has its own
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        // On a linked receipt the same action button shares instead of closing; the SEND intent
        // arrives wrapped in a chooser, so it is read from EXTRA_INTENT.
        paid.click(R.id.button_action)
        val share = shadowOf(paid).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // An id the backend does not know gives the error title instead of a receipt.
        assertEquals("No such transaction", link("Q9999").text(R.id.text_title))
    }

    @Test
    fun aCardPaidOrderIsCancelledOnlyWithTheCardItWasPaidWithAndTheCodeSent() {
        // The order is seeded on the backend as a pending BUY, and the FundPendingItem mirrors its
        // id, date and figures so that screen and backend agree.
        val order = funds.addOrder("11100", "BUY", "PENDING", 30_000, 3)
        val item = FundPendingItem(order.id, FundOrderTypeEnum.BUY, FundOrderStateEnum.PENDING, order.date, 30_000, 3, 10_000, "PI-1", FundType.NonETF)
        val intent = Intent(RuntimeEnvironment.getApplication(), FundPendingActivity::class.java)
            .putExtras(FundPendingActivity.createArgs(item, "Sample Fixed Income Fund", "11100", FundType.NonETF, null, null))
        val pending = Robolectric.buildActivity(FundPendingActivity::class.java, intent).setup().get()
        idle()
        pending.click(R.id.button_cancel)
        // Cancelling asks for confirmation first; the positive button of the latest dialog accepts
        // it and brings up the card entry.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_alert_dialog_positive).performClick()
        idle()

        // A card number other than the one the order was paid with raises the card-check error
        // dialog, and no OTP sheet is shown.
        pending.type(R.id.edit_card_number, "6037990000000000")
        pending.click(R.id.button_confirm)
        assertEquals(pending.getString(R.string.check_card_dialog_error_title),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text_alert_dialog_title).text.toString())
        assertNull(pending.supportFragmentManager.findFragmentByTag(FundOtpBottomSheet.TAG))

        // The matching card number opens the OTP bottom sheet; entering the code the backend
        // issued and submitting marks the order CANCELED and finishes the screen.
        pending.type(R.id.edit_card_number, "6037991234567890")
        pending.click(R.id.button_confirm)
        val otp = (pending.supportFragmentManager.findFragmentByTag(FundOtpBottomSheet.TAG) as DialogFragment).requireView()
        otp.findViewById<EditText>(R.id.edit_code).setText(funds.fundOtp)
        otp.findViewById<View>(R.id.button_submit).performClick()
        idle()
        assertEquals("CANCELED", order.state)
        assertTrue(pending.isFinishing)
    }

    @Test
    fun aBillsAmountComesFromItsPaymentIdAndItsTypeFromItsBillId() {
        // The bill is decoded by the view model alone, with no backend call: the amount comes from
        // the payment id and the type from the bill id; the amount in words is in toman, a tenth
        // of the 12,000,000 figure.
        val bill = ConfirmBillViewModel(ResourceProvider(RuntimeEnvironment.getApplication()))
        bill.billIdentity = "1234567890114"
        bill.paymentIdentity = "1200012345"
        bill.updateBillDetails()
        assertEquals("12,000,000", bill.billPrice)
        assertEquals("یک میلیون و دویست هزار تومان", bill.billPriceInWord)
        assertEquals("Water bill", bill.billType)
    }
}
