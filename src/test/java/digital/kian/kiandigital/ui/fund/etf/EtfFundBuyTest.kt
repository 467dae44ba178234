/*
 * Drives the ETF buy screen against a local Backend that serves the fund and ETF routes. The app's
 * host points at that backend, and a signed-in auth state is saved before the activity is created.
 * Each test types an amount and submits it, then checks both the screen and the FundState or
 * EtfState that the routes changed. start() makes the I/O scheduler run inline, and stop() stops
 * the backend and resets the Rx plugins, so no test carries its setup into the next.
 */
package digital.kian.kiandigital.ui.fund.etf

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import digital.kian.kiandigital.R
import digital.kian.kiandigital.app.DigitalApplication
import digital.kian.kiandigital.ui.fund.etf.broker.charge.BrokerChargeActivity
import digital.kian.kiandigital.ui.fund.etf.buy.EtfFundBuyActivity
import digital.kian.kiandigital.ui.fund.etf.buy.confirm.EtfFundBuyConfirmFragment
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import repository.MainOtpTokenRepository
import repository.TokenRepository
import stubs.backend.Backend
import stubs.backend.EtfRoutes
import stubs.backend.EtfState
import stubs.backend.FundRoutes
import stubs.backend.FundState

/** The ETF buy, from the buy screen of a fund: the amount, its check against the buying power and the market, the order. */
@RunWith(RobolectricTestRunner::class)
class EtfFundBuyTest {

    private val funds = FundState()
    /**
     * EtfState is built over the same FundState, and the buy's order is later read from
     * funds.orders.
     */
    private val etf = EtfState(funds)
    private val backend = Backend().also { FundRoutes.register(it, funds); EtfRoutes.register(it, etf) }
    private lateinit var screen: EtfFundBuyActivity

    @Before
    fun start() {
        // With trampoline, Schedulers.io() work runs at once on the calling thread. The screen's
        // requests therefore finish inside the idle() calls.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val app = RuntimeEnvironment.getApplication() as DigitalApplication
        // backend.start(0) returns the base URL that the network module is pointed at.
        app.networkModule.setHost(backend.start(0))
        // Both token repositories get the same signed-in state, and they get it before the
        // activity is built.
        MainOtpTokenRepository(app).saveAuthState(signedIn())
        TokenRepository(app).saveAuthState(signedIn())
        val intent = Intent(app, EtfFundBuyActivity::class.java)
            .putExtras(EtfFundBuyActivity.buildArgsForDsCode(EtfState.DS_CODE)).putExtra("owner_name", "Sample Owner")
        screen = Robolectric.buildActivity(EtfFundBuyActivity::class.java, intent).setup().get()
        // The first idle lets the screen's initial loads land before any test reads the fund name
        // or the buying power.
        idle()
    }

    @After
    fun stop() {
        backend.stop()
        RxJavaPlugins.reset()
    }

    @Test
    fun anAmountWithinTheBuyingPowerIsConfirmedAndBecomesAPendingOrder() {
        assertEquals("Sample ETF Fund", text(R.id.text_fund_name))
        // The buying power is 3000000. Buying 1000000 leaves the 2000000 that is checked after the
        // order.
        assertEquals(screen.getString(R.string.etf_buy_power, "3000000"), text(R.id.text_buy_power))
        type("1000000")
        click(R.id.button_submit)

        val sheet = screen.supportFragmentManager.findFragmentByTag(EtfFundBuyConfirmFragment.TAG) as DialogFragment
        // The sheet shows the units the amount buys: 100 for 1000000, which is 10000 a unit.
        assertEquals(screen.getString(R.string.etf_buy_units, "100"), sheet.requireView().findViewById<TextView>(R.id.text_units).text)
        sheet.requireView().findViewById<View>(R.id.button_confirm).performClick()
        idle()

        val order = funds.orders.single()
        // The single order is a pending BUY of 100 units for 1000000 on fund "12000", the code the
        // intent was given as EtfState.DS_CODE.
        assertEquals(listOf("12000", "BUY", "PENDING", 100L, 1_000_000L), listOf(order.dsCode, order.type, order.state, order.units, order.amount))
        assertEquals(2_000_000L, etf.buyPower)
        assertTrue(screen.isFinishing)
        // On success the screen finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun anAmountAboveTheBuyingPowerOpensTheBrokerChargeForTheShortfall() {
        // 5000000 against a buying power of 3000000 leaves a shortfall of 5000000 − 3000000 =
        // 2000000. That shortfall is the value PURCHASE_REQUEST_AMOUNT carries to the broker
        // charge.
        type("5000000")
        click(R.id.button_submit)

        // nextStartedActivity is the intent the screen passed to startActivity, as Robolectric
        // recorded it.
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(BrokerChargeActivity::class.java.name, next.component!!.className)
        assertEquals(2_000_000L, next.getLongExtra("PURCHASE_REQUEST_AMOUNT", 0))
        assertTrue(funds.orders.isEmpty())
    }

    @Test
    fun aClosedMarketIsWarnedOfBeforeTheConfirmation() {
        // The market is closed on the shared FundState after the screen has loaded. The warning
        // still appears, so the market is checked again on submit.
        funds.funds[EtfState.DS_CODE]!!.open = false
        type("1000000")
        click(R.id.button_submit)

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // A dialog is showing and there is no confirmation sheet, so the warning came before any
        // confirmation.
        assertNull(screen.supportFragmentManager.findFragmentByTag(EtfFundBuyConfirmFragment.TAG))
        assertTrue(funds.orders.isEmpty())
    }

    private fun type(amount: String) {
        // Setting the text triggers whatever listens to the input, and idle() lets what they post
        // run.
        screen.findViewById<TextView>(R.id.input_amount).text = amount
        idle()
    }

    private fun click(id: Int) {
        screen.findViewById<View>(id).performClick()
        idle()
    }

    private fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()

    private fun idle() = repeat(2) { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Builds an AppAuth AuthState updated with a Bearer token response that carries an access
     * token. The endpoints, the client id and the refresh token only satisfy the builders.
     */
    private fun signedIn(): AuthState {
        val config = AuthorizationServiceConfiguration(Uri.parse("https://auth.test/a"), Uri.parse("https://auth.test/t"))
        val request = TokenRequest.Builder(config, "app").setGrantType(GrantTypeValues.REFRESH_TOKEN).setRefreshToken("r").build()
        return AuthState().apply {
            update(TokenResponse.Builder(request).setTokenType("Bearer").setAccessToken("token").build(), null)
        }
    }
}
