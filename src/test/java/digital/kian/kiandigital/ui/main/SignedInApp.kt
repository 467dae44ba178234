package digital.kian.kiandigital.ui.main

import android.net.Uri
import android.os.Looper
import digital.kian.kiandigital.app.DigitalApplication
import io.reactivex.android.plugins.RxAndroidPlugins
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
import stubs.backend.Main
import stubs.backend.MainState
import stubs.backend.SplashState

/**
 * The app signed in (OTP and main tokens) against the backend stand-in, with the app's requests
 * run in line so a screen has its answers once the main looper is idle.
 */
class SignedInApp : ExternalResource() {

    val main = MainState()
    private lateinit var backend: Backend
    /** The stand-in's base URL. */
    lateinit var url: String
        private set

    override fun before() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        backend = Main.create(SplashState(), main)
        url = backend.start(0)
        val app = RuntimeEnvironment.getApplication() as DigitalApplication
        app.networkModule.setHost(url)
        MainOtpTokenRepository(app).saveAuthState(signedIn("otp-token"))
        TokenRepository(app).saveAuthState(signedIn("main-token"))
    }

    override fun after() {
        backend.stop()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [done] holds, for at most [times] x 50 ms (about two seconds). */
    fun settle(times: Int = 40, done: () -> Boolean) {
        repeat(times) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun signedIn(accessToken: String): AuthState {
        val config = AuthorizationServiceConfiguration(Uri.parse("https://auth.test/a"), Uri.parse("https://auth.test/t"))
        val request = TokenRequest.Builder(config, "app")
            .setGrantType(GrantTypeValues.REFRESH_TOKEN).setRefreshToken("r").build()
        return AuthState().apply {
            update(TokenResponse.Builder(request).setTokenType("Bearer").setAccessToken(accessToken).build(), null)
        }
    }
}
