/*
 * Sends real OkHttp calls through the app's interceptors to a local MockWebServer and checks what
 * arrives. The first test chains the token, host-selection and header interceptors: the request
 * gets the default headers and the bearer token, its URL is moved to the selected host, and the
 * response's Date header is recorded in ResponseHeaderDateTime. The second test builds the
 * one-time-code interceptor from NetworkModule. Without a stored token that interceptor answers
 * 401 itself. With a token it sends the token and default headers and drops the timeout header.
 */
package digital.kian.kiandigital.di.module.network

import android.net.Uri
import device.DeviceUtil
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.MainOtpTokenRepository
import repository.TokenRepository
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class InterceptorsTest {

    @Test
    fun requestGoesToTheSelectedHostWithDefaultHeadersAndTheToken() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setHeader("Date", "Sun, 09 Sep 2001 01:46:40 GMT").setBody("ok"))
        server.start()
        val tokens = TokenRepository(RuntimeEnvironment.getApplication())
        // The interceptor reads the access token of this saved AuthState for the Authorization
        // header.
        tokens.saveAuthState(signedIn("abc.def.ghi"))
        // The selected host is a full URL with scheme and port, while the request below names
        // another host, so only its path and query must survive the rewrite.
        val hosts = HostSelectionInterceptor().apply { setHost(server.url("/").toString()) }
        val serverTime = ResponseHeaderDateTime()
        val client = OkHttpClient.Builder()
            .addInterceptor(TokenInterceptor(tokens, Headers.of("Accept-Language", "fa", "Application-Name", "KIAN_DIGITAL")))
            .addInterceptor(hosts)
            .addInterceptor(HeaderInterceptor(serverTime))
            .build()

        // The caller's Accept-Language of en is expected to be replaced by the default fa, not
        // joined with it.
        client.newCall(
            Request.Builder().url("https://staging.example/kd-funds/api/v1/funds?page=2")
                .header("Accept-Language", "en").build(),
        ).execute().close()

        val sent = server.takeRequest()
        assertEquals("/kd-funds/api/v1/funds?page=2", sent.path)
        // A Host header carrying the server's host and port shows that the URL itself was
        // rewritten.
        assertEquals("${server.hostName}:${server.port}", sent.getHeader("Host"))
        // values returns every occurrence of the header, so a list holding only fa proves that it
        // was sent once.
        assertEquals(listOf("fa"), sent.headers.values("Accept-Language"))
        assertEquals("KIAN_DIGITAL", sent.getHeader("Application-Name"))
        assertEquals("Bearer abc.def.ghi", sent.getHeader("Authorization"))
        // The asserted instant in epoch milliseconds is the same moment as the Date header the
        // server sent.
        assertEquals(Date(1_000_000_000_000L), serverTime.date)
        server.shutdown()
    }

    @Test
    fun otpCallsGoOutOnlyWithTheTokenAndWithoutTimeoutHeaders() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("ok"))
        server.start()
        val context = RuntimeEnvironment.getApplication()
        val module = NetworkModule()
        val otpTokens = MainOtpTokenRepository(context)
        val client = OkHttpClient.Builder()
            .addInterceptor(module.provideOtpInterceptor(otpTokens, module.provideHeaders(DeviceUtil(context))))
            .build()
        // READ_TIMEOUT travels as a request header, which the interceptor must strip before the
        // request leaves.
        fun call() = client.newCall(Request.Builder().url(server.url("/x")).header("READ_TIMEOUT", "5").build()).execute()

        // No one-time-code auth state has been saved yet, so the interceptor refuses the call.
        val refused = call()
        assertEquals(401, refused.code())
        assertEquals("Empty Authentication", refused.body()!!.string())
        // A request count of 0 proves the 401 was built locally and never reached the server.
        assertEquals(0, server.requestCount)

        otpTokens.saveAuthState(signedIn("otp-token"))
        call().close()
        val sent = server.takeRequest()
        assertEquals("Bearer otp-token", sent.getHeader("Authorization"))
        // Only the prefix of the User-Agent from provideHeaders is compared; the rest of its value
        // is left unchecked.
        assertTrue(sent.getHeader("User-Agent")!!.startsWith("SampleApp(4.14.19)[338] Android("))
        assertNull(sent.getHeader("READ_TIMEOUT"))
        server.shutdown()
    }

    /**
     * Builds an AuthState holding a Bearer token response with the given access token, made from a
     * refresh-token request whose endpoints are never called; update with a null exception makes
     * it the current tokens.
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
