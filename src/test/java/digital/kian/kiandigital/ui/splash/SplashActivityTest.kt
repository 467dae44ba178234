/*
 * Checks where the splash screen sends the user in each start-up case: a first run, the intro seen
 * without a session, a saved session, an optional update, a forced update and a backend that is
 * down. Each test fills SplashState before starting the backend with StandIn.start, then reads the
 * next started intent through StandIn.next, and the screen helper turns that intent into its
 * target class name. The @After stops whichever backend the test assigned last.
 */
package digital.kian.kiandigital.ui.splash

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.StandIn
import digital.kian.kiandigital.ui.customview.KdAlertDialog
import digital.kian.kiandigital.ui.intro.IntroActivity
import digital.kian.kiandigital.ui.main.MainActivity
import digital.kian.kiandigital.ui.register.RegisterActivity
import digital.kian.kiandigital.ui.register.update.ForceUpdateActivity
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import preferences.AppPreferencesHelper
import repository.MainOtpTokenRepository
import repository.TokenRepository
import stubs.backend.Backend
import stubs.backend.Main
import stubs.backend.SplashState
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * The same application is handed to the preferences and token repositories, so what a test
     * saves there is what SplashActivity reads.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val state = SplashState()
    private lateinit var backend: Backend

    @After
    fun stopBackend() = backend.stop()

    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * The !! makes an intent without an explicit component fail the test.
     */
    private fun Intent.screen() = component!!.className

    @Test
    fun aFirstRunOpensTheIntro() {
        backend = StandIn.start(state)
        assertEquals(IntroActivity::class.java.name, StandIn.next(splash()).screen())
    }

    @Test
    fun withTheIntroSeenAndNoSessionTheSignInScreenOpens() {
        backend = StandIn.start(state)
        // With the intro marked as seen, the splash has to decide on the session instead of
        // opening the intro.
        AppPreferencesHelper(app).setIntroShowed(true)
        val next = StandIn.next(splash())
        assertEquals(RegisterActivity::class.java.name, next.screen())
        val signIn = Robolectric.buildActivity(RegisterActivity::class.java, next).setup().get()
        // waitFor polls until the button exists, showing RegisterActivity got through its start-up
        // and built its layout.
        StandIn.waitFor { signIn.findViewById<View>(R.id.button_login) }
    }

    @Test
    fun withASessionTheMainScreenOpens() {
        backend = StandIn.start(state)
        // Both endpoints use the backend's base URL; a configuration is only needed to build the
        // token request and response.
        val configuration = AuthorizationServiceConfiguration(Uri.parse(StandIn.baseUrl), Uri.parse(StandIn.baseUrl))
        val tokens = TokenResponse.Builder(TokenRequest.Builder(configuration, "app").setGrantType("password").build())
            .setAccessToken("token").build()
        // update(tokens, null) leaves each AuthState holding an access token and no error, and
        // both repositories get one.
        TokenRepository(app).saveAuthState(AuthState().apply { update(tokens, null) })
        MainOtpTokenRepository(app).saveAuthState(AuthState().apply { update(tokens, null) })
        assertEquals(MainActivity::class.java.name, StandIn.next(splash()).screen())
    }

    @Test
    fun aNewerVersionShowsTheUpdateDialogWithItsChangesAndBothDownloads() {
        state.changeLog.add("Faster sign-in")
        state.publishAppUpdate(339, "4.15.0", 300, false)
        backend = StandIn.start(state)
        val splash = splash()
        // The dialog appears only after the update check answers, so waitFor keeps polling until
        // the latest dialog exists and is showing.
        val dialog = StandIn.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as KdAlertDialog? }
        fun text(id: Int) = dialog.getContentView()!!.findViewById<TextView>(id).text.toString()
        assertTrue(text(R.id.text_alert_dialog_message).contains("Faster sign-in"))
        assertEquals("Open the store", text(R.id.button_alert_dialog_positive))
        assertEquals("Direct download", text(R.id.button_alert_dialog_negative))
        // The negative button is the direct download, and the intent it starts carries
        // state.directLink as its data.
        dialog.getContentView()!!.findViewById<View>(R.id.button_alert_dialog_negative).performClick()
        assertEquals(Uri.parse(state.directLink), StandIn.next(splash).data)
    }

    @Test
    fun aForcedVersionOpensTheUpdateScreenWithTheStoreAndDirectLinks() {
        state.publishAppUpdate(340, "5.0.0", 340, true)
        backend = StandIn.start(state)
        // With this release the splash opens ForceUpdateActivity rather than a dialog.
        val next = StandIn.next(splash())
        assertEquals(ForceUpdateActivity::class.java.name, next.screen())
        val update = Robolectric.buildActivity(ForceUpdateActivity::class.java, next).setup().get()
        assertEquals("Direct download", update.binding.buttonDirect.text.toString())
        // The store button starts an intent whose data is state.storeLink.
        update.binding.buttonStore.performClick()
        assertEquals(Uri.parse(state.storeLink), StandIn.next(update).data)
    }

    @Test
    fun withTheBackendDownTheSplashOffersARetryThatMovesOnOnceItIsUp() {
        backend = StandIn.start(state)
        // Stopping right after the start keeps the base URL known while nothing answers on it, so
        // the splash's first request fails.
        backend.stop()
        val splash = splash()
        // Both buttons show only after that failure, so the retry button is awaited before the
        // second is checked.
        val retry = StandIn.waitFor { splash.binding.firstButton.takeIf { it.isShown } }
        assertTrue(splash.binding.secondButton.isShown)
        assertEquals(app.getString(R.string.please_check_your_internet_connection), splash.binding.messageText.text.toString())
        // The new backend listens on the first one's port, so the retry reaches the same base URL;
        // it is stored in backend so the @After stops it.
        backend = Main.create(state).apply { start(URI(StandIn.baseUrl).port) }
        retry.performClick()
        // No intro flag was saved, so once the backend answers the splash moves on as on a first
        // run.
        assertEquals(IntroActivity::class.java.name, StandIn.next(splash).screen())
    }
}
