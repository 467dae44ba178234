/*
 * Checks how BaseViewModel handles onTokenExpired(true). It clears the main token repository but
 * keeps the one-time-code one. It also posts an activity action that, run by an observing screen,
 * starts RegisterActivity as the root of a new task and finishes that screen. The view model is an
 * anonymous subclass whose injected fields are set by hand.
 */
package digital.kian.kiandigital.ui.base

import analytics.EventLogger
import analytics.MetrixEventLogger
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.room.Room
import digital.kian.kiandigital.data.source.db.AppDatabase
import digital.kian.kiandigital.ui.register.RegisterActivity
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreferencesHelper
import repository.MainOtpTokenRepository
import repository.TokenRepository
import storage.DataStore

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    @Test
    fun anExpiredRefreshTokenLogsOutAndOpensRegisterOnANewTask() {
        val context = RuntimeEnvironment.getApplication()
        val tokens = TokenRepository(context).apply { saveAuthState(signedIn("main")) }
        val otpTokens = MainOtpTokenRepository(context).apply { saveAuthState(signedIn("otp")) }
        // Every injected field is given a value before the call, with profileDao taken from a
        // throwaway in-memory Room database.
        val viewModel = object : BaseViewModel() {}.apply {
            eventLogger = EventLogger()
            metrixEventLogger = MetrixEventLogger()
            dataStore = DataStore()
            preferencesHelper = AppPreferencesHelper(context)
            tokenRepository = tokens
            otpTokenRepository = otpTokens
            profileDao = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build().settingsDao
        }
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // activityActions carries functions of an activity; the observer runs each one on screen,
        // which is how the view model, holding no activity, starts one.
        viewModel.activityActions.observe(screen) { action -> action(screen) }

        viewModel.onTokenExpired(true)

        // Only the main session is dropped; the one-time-code session saved above survives.
        assertFalse(tokens.hasToken())
        assertTrue(otpTokens.hasToken())
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(RegisterActivity::class.java.name, started.component!!.className)
        // NEW_TASK together with CLEAR_TASK makes RegisterActivity the only activity of a fresh
        // task; masking checks both bits whatever other flags the intent has.
        val newTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        assertEquals(newTask, started.flags and newTask)
        // The default of true makes this fail when the extra is missing, so the extra must be
        // present and false.
        assertFalse(started.getBooleanExtra("call_from_app_auth", true))
        assertTrue(screen.isFinishing)
    }

    /**
     * Builds an AuthState holding a Bearer token response with the given access token from a
     * refresh-token request whose endpoints are never called.
     */
    private fun signedIn(accessToken: String): AuthState {
        val config = AuthorizationServiceConfiguration(Uri.parse("https://auth.test/a"), Uri.parse("https://auth.test/t"))
        val request = TokenRequest.Builder(config, "app")
            .setGrantType(GrantTypeValues.REFRESH_TOKEN).setRefreshToken("r").build()
        return AuthState().apply {
            update(TokenResponse.Builder(request).setTokenType("Bearer").setAccessToken(accessToken).build(), null)
        }
    }
}
