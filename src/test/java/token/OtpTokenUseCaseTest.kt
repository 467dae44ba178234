/*
 * Runs OtpTokenUseCase.handleResponse with MockWebServer as the sign-in server. An in-memory Room
 * database backs the EnvironmentRepository holding the selected environment, AuthorizationLauncher
 * builds the service configuration from it, and a hand-built authorization response carries the
 * code. The server refuses the code exchange with an OAuth error, and the test checks that the
 * code was sent, that the callback reports failure with the server's description, and that no
 * session was saved.
 */
package token

import android.net.Uri
import android.os.Looper
import androidx.room.Room
import digital.kian.kiandigital.data.model.environments.EnvironmentModel
import digital.kian.kiandigital.data.source.db.AppDatabase
import digital.kian.kiandigital.di.module.network.HostSelectionInterceptor
import environments.EnvironmentRepository
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.ResponseTypeValues
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.MainOtpTokenRepository

@RunWith(RobolectricTestRunner::class)
class OtpTokenUseCaseTest {

    @Test
    fun aCodeTheSignInServerRefusesLeavesTheUserSignedOutWithItsReason() {
        val server = MockWebServer()
        // The single queued 400 carries the OAuth error fields that errorDescription is read from
        // later.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"error":"invalid_grant","error_description":"Code expired"}"""))
        server.start()
        val context = RuntimeEnvironment.getApplication()
        // allowMainThreadQueries lets the repository touch the database from the test thread.
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val environments = EnvironmentRepository(db.cardDao, HostSelectionInterceptor())
        // Every endpoint points at the mock server, so the token exchange lands on its queued 400.
        val environment = EnvironmentModel(
            baseUrl = server.url("/").toString(), clientId = "app",
            authorizeUri = server.url("/auth").toString(), tokenUri = server.url("/token").toString()
        )
        environments.select(environment)
        val launcher = AuthorizationLauncher(context, environments)
        val request = AuthorizationRequest.Builder(
            launcher.configuration(environment), "app", ResponseTypeValues.CODE, Uri.parse(AuthorizationLauncher.REDIRECT_URI)
        ).build()
        // The state is copied from the request so the response belongs to it.
        val redirect = AuthorizationResponse.Builder(request).setState(request.state).setAuthorizationCode("c0de").build()
        val otpTokens = MainOtpTokenRepository(context)

        var result: Pair<Boolean, AuthorizationException?>? = null
        // The callback arrives after the network call, posted through the main looper, so the loop
        // below runs that looper until a result arrives or ten seconds pass.
        OtpTokenUseCase(launcher, otpTokens).handleResponse(redirect, null) { ok, error -> result = ok to error }
        // 10_000_000_000 nanoseconds is ten seconds.
        val deadline = System.nanoTime() + 10_000_000_000
        while (result == null && System.nanoTime() < deadline) {
            // Without idling the main looper here, a callback posted to it would never run and the
            // loop would only time out.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // takeRequest returns the recorded token exchange, whose form body must carry the code
        // from the redirect.
        assertTrue(server.takeRequest().body.readUtf8().contains("code=c0de"))
        assertFalse(result!!.first)
        assertEquals("Code expired", result!!.second?.errorDescription)
        // The refused exchange leaves no signed-in session.
        assertFalse(otpTokens.isLoggedIn)
        server.shutdown()
        db.close()
    }
}
