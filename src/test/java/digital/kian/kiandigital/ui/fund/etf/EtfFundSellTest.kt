/*
 * Checks how the ETF sell screen validates the typed units as they change. It runs against a local
 * Backend seeded with 300 units, of which 200 are sellable. start() runs I/O inline, points the
 * app at the backend and saves a signed-in AuthState in both token repositories, and only then
 * creates the activity. stop() stops the backend and resets the Rx plugins. type() sets the units
 * and idles the main looper, so each assertion sees the screen after it has reacted.
 */
package digital.kian.kiandigital.ui.fund.etf

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.app.DigitalApplication
import digital.kian.kiandigital.ui.fund.etf.sell.EtfFundSellActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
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
import stubs.backend.EtfRoutes
import stubs.backend.EtfState
import stubs.backend.FundRoutes
import stubs.backend.FundState

/** The ETF sell, from the sell screen of a fund: the units to sell, checked against the sellable units. */
@RunWith(RobolectricTestRunner::class)
class EtfFundSellTest {

    /**
     * Of the 300 units held, only 200 are sellable, and the 200 is what the screen is expected to
     * offer.
     */
    private val funds = FundState().apply { units[EtfState.DS_CODE] = 300L; sellableUnits[EtfState.DS_CODE] = 200L }
    /**
     * The ETF state is built over the same FundState, though no test here reads it back.
     */
    private val backend = Backend().also { FundRoutes.register(it, funds); EtfRoutes.register(it, EtfState(funds)) }
    private lateinit var screen: EtfFundSellActivity

    @Before
    fun start() {
        // Trampoline makes the screen's requests finish within idle().
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val app = RuntimeEnvironment.getApplication() as DigitalApplication
        app.networkModule.setHost(backend.start(0))
        MainOtpTokenRepository(app).saveAuthState(signedIn())
        TokenRepository(app).saveAuthState(signedIn())
        val intent = Intent(app, EtfFundSellActivity::class.java).putExtras(EtfFundSellActivity.createDsCodeArgs(EtfState.DS_CODE))
        screen = Robolectric.buildActivity(EtfFundSellActivity::class.java, intent).setup().get()
        idle()
    }

    @After
    fun stop() {
        backend.stop()
        RxJavaPlugins.reset()
    }

    @Test
    fun unitsAboveTheSellableOnesAreRefusedAndUnitsWithinThemCanBeSubmitted() {
        // The available units shown are the sellable 200, not the 300 held.
        assertEquals(screen.getString(R.string.etf_sell_available_units, "200"), text(R.id.text_available_units))
        type("250")
        // 250 is above the 200 sellable, so the error text shows and submit is disabled.
        assertEquals(screen.getString(R.string.etf_sell_error_above_available), text(R.id.text_error))
        assertFalse(screen.findViewById<View>(R.id.button_submit).isEnabled)

        type("150")
        // 150 fits within the 200, so the error text is cleared to empty and submit is enabled
        // again. The check therefore reruns on each change.
        assertEquals("", text(R.id.text_error))
        assertTrue(screen.findViewById<View>(R.id.button_submit).isEnabled)
    }

    private fun type(units: String) {
        screen.findViewById<TextView>(R.id.input_units).text = units
        idle()
    }

    private fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()

    private fun idle() = repeat(2) { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Builds the same signed-in AuthState as the buy test: a Bearer response with an access token.
     * The endpoints and the refresh token only let the builders build.
     */
    private fun signedIn(): AuthState {
        val config = AuthorizationServiceConfiguration(Uri.parse("https://auth.test/a"), Uri.parse("https://auth.test/t"))
        val request = TokenRequest.Builder(config, "app").setGrantType(GrantTypeValues.REFRESH_TOKEN).setRefreshToken("r").build()
        return AuthState().apply {
            update(TokenResponse.Builder(request).setTokenType("Bearer").setAccessToken("token").build(), null)
        }
    }
}
