/*
 * Supplies the ETF tests with a signed-in app bound to an in-process backend and exposes the state
 * behind its routes. Construction builds the state objects in dependency order: funds, then etf on
 * funds, broker and cashOut on etf, and brokerChange on funds. It registers their routes on one
 * Backend. As a JUnit rule, before() makes RxJava's IO work run synchronously, starts the backend,
 * points the app's network module at it and saves a signed-in auth state. after() undoes that.
 */
package digital.kian.kiandigital.ui.fund.etf

import android.net.Uri
import android.os.Looper
import digital.kian.kiandigital.app.DigitalApplication
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.MainOtpTokenRepository
import repository.TokenRepository
import stubs.backend.Backend
import stubs.backend.BrokerRoutes
import stubs.backend.BrokerState
import stubs.backend.BrokerChangeRoutes
import stubs.backend.BrokerChangeState
import stubs.backend.CashOutRoutes
import stubs.backend.CashOutState
import stubs.backend.EtfRoutes
import stubs.backend.EtfState
import stubs.backend.FundRoutes
import stubs.backend.FundState

/** The app signed in against the fund and ETF routes of the backend stand-in, their state at hand. */
class EtfApp : ExternalResource() {

    /**
     * Tests edit these objects to set data before screens load and read them to check requests
     * after actions.
     */
    val funds = FundState()
    val etf = EtfState(funds)
    val broker = BrokerState(etf)
    val cashOut = CashOutState(etf)
    /**
     * Routes are registered while the backend is built, so they are in place before before()
     * starts it.
     */
    private val backend = Backend().also { FundRoutes.register(it, funds); EtfRoutes.register(it, etf); BrokerRoutes.register(it, broker); CashOutRoutes.register(it, cashOut) }
    /**
     * brokerChange is declared after backend because its routes need the backend instance, and
     * properties are set up in declaration order.
     */
    val brokerChange = BrokerChangeState(funds).also { BrokerChangeRoutes.register(backend, it) }

    override fun before() {
        // The trampoline scheduler runs IO work on the calling thread, so a main-looper idle is
        // enough to finish a request and its reply.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val app = RuntimeEnvironment.getApplication() as DigitalApplication
        // start(0) gives the backend's host, which becomes the base for every app request; a 0
        // port leaves the choice of port to the backend.
        app.networkModule.setHost(backend.start(0))
        // Both token repositories get the same auth state, so either one the app reads finds the
        // user signed in.
        MainOtpTokenRepository(app).saveAuthState(signedIn())
        TokenRepository(app).saveAuthState(signedIn())
    }

    /**
     * Stops the backend and resets all RxJava plugin hooks, so the next test starts without the
     * trampoline or a dead host.
     */
    override fun after() {
        backend.stop()
        RxJavaPlugins.reset()
    }

    /**
     * Three rounds of idling let work posted while the looper runs, such as a reply that posts a
     * UI update that posts another, also run before the test goes on.
     */
    fun idle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Builds an AuthState from a refresh-token request and a bearer token response with access
     * token "token", with no error passed to update.
     */
    private fun signedIn(): AuthState {
        val config = AuthorizationServiceConfiguration(Uri.parse("https://auth.test/a"), Uri.parse("https://auth.test/t"))
        val request = TokenRequest.Builder(config, "app").setGrantType(GrantTypeValues.REFRESH_TOKEN).setRefreshToken("r").build()
        return AuthState().apply {
            update(TokenResponse.Builder(request).setTokenType("Bearer").setAccessToken("token").build(), null)
        }
    }
}
