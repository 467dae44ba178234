/*
 * Drives KianFirebaseService's message and token callbacks under Robolectric. Two messages are
 * received, one with a title, body and link and one with only a title, and exactly one
 * notification, the linked one, is left. Replaying its tap intent into SplashActivity hands the
 * link to the splash's deep-link helper. A new push token must be kept in preferences and also
 * reach this device's record in the server state that StandIn is started on.
 */
package digital.kian.kiandigital.services

import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import android.provider.Settings
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import digital.kian.kiandigital.StandIn
import digital.kian.kiandigital.app.DigitalApplication
import digital.kian.kiandigital.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import preferences.AppPreferencesHelper
import repository.MainOtpTokenRepository
import repository.TokenRepository
import stubs.backend.SplashState
import java.util.concurrent.ConcurrentHashMap

@RunWith(RobolectricTestRunner::class)
class KianFirebaseServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val state = SplashState()
    /**
     * The backend is tied to state, whose devices map the token test reads; stopBackend stops it
     * after each test.
     */
    private val backend = StandIn.start(state)
    /**
     * Fixing ANDROID_ID decides which device id the service reports, so the test knows which key
     * in state.devices the update must reach.
     */
    private val deviceId = "device-1".also { Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, it) }

    @After
    fun stopBackend() = backend.stop()

    /**
     * Each call builds a new service and runs create, so its setup is done before any callback.
     */
    private fun service() = Robolectric.buildService(KianFirebaseService::class.java).create().get()

    /** A signed-in user: the device update goes out with the user's one-time-code session. */
    private fun signIn() {
        // The configuration points both endpoints at the backend address, and the same token
        // response signs in both the main and the one-time-code repositories.
        val configuration = AuthorizationServiceConfiguration(Uri.parse(StandIn.baseUrl), Uri.parse(StandIn.baseUrl))
        val tokens = TokenResponse.Builder(TokenRequest.Builder(configuration, "app").setGrantType("password").build())
            .setAccessToken("token").build()
        TokenRepository(app).saveAuthState(AuthState().apply { update(tokens, null) })
        MainOtpTokenRepository(app).saveAuthState(AuthState().apply { update(tokens, null) })
        // The device's record is created empty at the server so the token update has an entry to
        // land in.
        state.devices[deviceId] = ConcurrentHashMap()
    }

    /**
     * Builds a RemoteMessage straight from a bundle; the fixed pair comes first, followed by the
     * given data pairs.
     */
    private fun message(vararg data: Pair<String, String>) = RemoteMessage(bundleOf("gcm.n.e" to "1", *data))

    @Test
    fun aMessageWithALinkShowsItsNotificationWhoseTapHandsTheLinkToTheSplash() {
        val link = "exampleapp://app.example/funds/x/ABC"
        service().onMessageReceived(message("gcm.n.title" to "New fund", "gcm.n.body" to "ABC is open", "link" to link))
        service().onMessageReceived(message("gcm.n.title" to "No link"))

        // single fails unless exactly one notification exists, so the message without a link must
        // not have left one.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New fund", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("ABC is open", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // savedIntent is the intent wrapped by the PendingIntent, so the tap can be replayed
        // without the system.
        val tap = shadowOf(notification.contentIntent).savedIntent
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).setup().get()
        // The link must reach the splash's deep-link helper as a Uri equal to the one sent.
        assertEquals(Uri.parse(link), splash.deepLinkHelper.lastLink)
    }

    @Test
    fun aNewTokenIsKeptAndSentToTheBackendForThisDevice() {
        signIn()
        (app as DigitalApplication).networkModule.setHost(StandIn.baseUrl)
        // The network module's host is set before the token arrives, so the device update goes to
        // the backend.
        service().onNewToken("push-2")
        // StandIn.waitFor reads this device's pushToken from the server state, which must become
        // the new token.
        assertEquals("push-2", StandIn.waitFor { state.devices[deviceId]!!["pushToken"] })
        assertEquals("push-2", AppPreferencesHelper(app).getFirebaseToken())
    }
}
