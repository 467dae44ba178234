/*
 * Takes an equity fund buy from its amount to its payment, against a local Backend that serves the
 * fund routes. confirmationOf() fetches the account detail of fund 11200 through the use case,
 * opens the exchange screen with it, types the amount and continues. choose() then clicks the
 * payment method whose label matches. One test pays by ACH, first from an unknown account and then
 * from a known one. The other goes through the bank-account OTP sheet, first with a wrong code and
 * then with the backend's code, and ends on the receipt.
 */
package digital.kian.kiandigital.ui.fund.exchange

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.app.DigitalApplication
import digital.kian.kiandigital.data.model.fund.order.FundOrderTypeEnum
import digital.kian.kiandigital.data.restful.APIsWithToken
import digital.kian.kiandigital.ui.fund.payment.LegalPaymentSuccessActivity
import digital.kian.kiandigital.ui.fund.bankaccountotp.VerifyOtpBankAccountBottomSheet
import digital.kian.kiandigital.ui.global.receipt.ReceiptActivity
import androidx.fragment.app.DialogFragment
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
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.Backend
import stubs.backend.FundRoutes
import stubs.backend.FundState
import usecase.GetFundAccountDetailUseCase

/** A buy's payment from its confirmation, from an account of the user's: by transfer (ACH) or through the bank with its code. */
@RunWith(RobolectricTestRunner::class)
class FundBuyPaymentTest {

    /**
     * The rule supplies the idle() called after each step.
     */
    @get:Rule
    val app = SignedInApp()

    private val funds = FundState()
    /**
     * The backend is started inside confirmationOf, once per test, and stopped after each test.
     */
    private val backend = Backend().also { FundRoutes.register(it, funds) }

    @After
    fun stop() = backend.stop()

    private fun confirmationOf(amount: String): FundExchangeActivity {
        val context = RuntimeEnvironment.getApplication()
        val url = backend.start(0)
        (context as DigitalApplication).networkModule.setHost(url)
        // The same base URL serves both the app's network module and this Retrofit client built
        // for the use case.
        val apis = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(APIsWithToken::class.java)
        // The account detail is fetched before the screen exists, blocking until the first value,
        // because buildArguments takes it.
        val detail = GetFundAccountDetailUseCase(apis)("11200", null).buildUseCaseObservable().blockingFirst()
        val intent = Intent(context, FundExchangeActivity::class.java)
            .putExtras(FundExchangeActivity.buildArguments(FundOrderTypeEnum.BUY, detail, "Sample Equity Fund", "L-1", null))
        val screen = Robolectric.buildActivity(FundExchangeActivity::class.java, intent).setup().get()
        app.idle()
        screen.findViewById<EditText>(R.id.edit_amount).setText(amount)
        screen.findViewById<View>(R.id.button_continue).performClick()
        app.idle()
        return screen
    }

    private fun FundExchangeActivity.choose(method: String) {
        val methods = findViewById<ViewGroup>(R.id.layout_terminals)
        (0 until methods.childCount).map(methods::getChildAt).single { (it as TextView).text == method }.performClick()
        app.idle()
    }

    @Test
    fun aTransferPaysTheBuyAndShowsItsResult() {
        val screen = confirmationOf("10000000")
        fun payFrom(account: String) {
            screen.findViewById<EditText>(R.id.edit_bank_id).setText("17")
            screen.findViewById<EditText>(R.id.edit_account_number).setText(account)
            screen.choose("ACH")
        }
        // Both tries use bank 17, and only the account number differs.
        payFrom("9999")
        // The backend's refusal of account 9999 is shown in text_error.
        assertEquals("No such account at this bank", screen.findViewById<TextView>(R.id.text_error).text.toString())
        payFrom("1234-56")

        val order = funds.orders.single()
        assertEquals(listOf("BUY", "PENDING", 10_000_000L), listOf(order.type, order.state, order.amount))
        // Both tests agree with a deposit of 50000000 being charged the amount: 50000000 −
        // 10000000 = 40000000 here, and 50000000 − 6000000 = 44000000 below. Deposits are keyed
        // "bank:account".
        assertEquals(40_000_000L, funds.deposits["17:1234-56"]!!.balance)
        val result = shadowOf(screen).nextStartedActivity
        assertEquals(LegalPaymentSuccessActivity::class.java.name, result.component?.className)
        // The success page receives the fund's code under ds_code.
        assertEquals("11200", result.getStringExtra("ds_code"))
    }

    @Test
    fun aPaymentFromTheBankAccountNeedsTheBanksCodeAndEndsOnItsReceipt() {
        val screen = confirmationOf("6000000")
        screen.choose("BANK_ACCOUNT_API")
        // Choosing the bank-account method shows the OTP sheet under its TAG, and all later input
        // goes into that sheet's view.
        val sheet = (screen.supportFragmentManager.findFragmentByTag(VerifyOtpBankAccountBottomSheet.TAG) as DialogFragment).requireView()
        sheet.findViewById<EditText>(R.id.edit_bank_code).setText("17")
        sheet.findViewById<EditText>(R.id.edit_account_number).setText("1234-56")
        // Send code has the backend issue a code, which the test reads from funds.bankOtp further
        // down.
        sheet.findViewById<View>(R.id.button_send_code).performClick()
        app.idle()
        fun enter(code: String) {
            sheet.findViewById<EditText>(R.id.edit_code).setText(code)
            sheet.findViewById<View>(R.id.button_submit).performClick()
            app.idle()
        }
        enter("00000")
        assertEquals("The code is wrong", sheet.findViewById<TextView>(R.id.text_error).text.toString())
        // After a wrong code the one order exists and is still DRAFT.
        assertEquals("DRAFT", funds.orders.single().state)
        // The code the backend issued is entered.
        enter(funds.bankOtp)

        assertEquals("PENDING", funds.orders.single().state)
        // The right code moves the order to PENDING and takes 6000000 off the deposit.
        assertEquals(44_000_000L, funds.deposits["17:1234-56"]!!.balance)
        // the buy ends on its receipt, whose close hands the fund account the result
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(ReceiptActivity::class.java.name, started.component?.className)
        // The exchange screen finishes and starts the receipt with FLAG_ACTIVITY_FORWARD_RESULT.
        // Whatever result the receipt sets therefore goes to the activity that started the
        // exchange screen.
        assertTrue(screen.isFinishing && started.flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT != 0)
        val receipt = Robolectric.buildActivity(ReceiptActivity::class.java, started).setup().get()
        app.idle()
        receipt.findViewById<View>(R.id.button_action).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(receipt).resultCode)
        assertTrue(receipt.isFinishing)
    }
}
