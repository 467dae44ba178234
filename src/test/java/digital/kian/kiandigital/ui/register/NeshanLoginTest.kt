/*
 * Robolectric tests of RegisterActivity for a user whose one-time-code session is already stored.
 * Each test first runs signedInWithCode, which starts the backend with StandIn.start, replays the
 * code sign-in over plain HTTP and saves the resulting AuthState. The login button then runs
 * through AppAuth's AuthorizationManagementActivity, and StandIn.signIn's answer is delivered back
 * with newIntent. StandIn.waitFor is used to wait until its block yields a non-null value. stop()
 * needs backend to be set, so every test must start it.
 */
package digital.kian.kiandigital.ui.register

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.JsonParser
import digital.kian.kiandigital.R
import digital.kian.kiandigital.StandIn
import digital.kian.kiandigital.ui.main.MainActivity
import digital.kian.kiandigital.ui.register.biometric.AskForBiometricLoginFragment
import digital.kian.kiandigital.ui.register.biometric.BiometricBottomSheet
import digital.kian.kiandigital.ui.register.neshan.error.NeshanErrorFragment
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationManagementActivity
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import preferences.AppPreferencesHelper
import repository.MainOtpTokenRepository
import stubs.backend.Backend
import stubs.backend.Main
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The sign-in screen (opened by the splash when the main sign-in is missing) of a user who signed
 * in with the one-time code before: the Neshan sign-in through the app's AppAuth flow, its error
 * screen, and the fingerprint login offered after it and used next time.
 */
@RunWith(RobolectricTestRunner::class)
class NeshanLoginTest {

    private val app = RuntimeEnvironment.getApplication()
    private val phone = "09121234567"
    /**
     * Left unset until signedInWithCode runs; stop() throws if a test never set it.
     */
    private lateinit var backend: Backend

    @After
    fun stop() {
        backend.stop()
        // Unregisters any provider named "AndroidKeyStore" so the next test starts without one.
        KeyStoreStandIn.remove()
    }

    /** The one-time-code session that the intro's sign-in left, taken from the sign-in stand-in. */
    private fun signedInWithCode() {
        backend = StandIn.start()
        val redirect = "exampleapp://sso.example/login"
        // Asking the otp route first makes the server issue a code, which Main.login.lastCode
        // reads back for the authorization request.
        post("auth/realms/KIAN/otp", "phone=$phone")
        val page = StandIn.baseUrl + "auth/realms/KIAN/protocol/openid-connect/auth?response_type=code&client_id=" +
            Main.login.clientId + "&redirect_uri=" + URLEncoder.encode(redirect, "UTF-8") + "&phone=$phone&otp=" + Main.login.lastCode(phone) + "&firstName=Sara&lastName=Karimi"
        // The auth route answers with JSON whose "redirect" URL carries the authorization code in
        // its query.
        val code = Uri.parse(JsonParser.parseString(URL(page).readText()).asJsonObject["redirect"].asString).getQueryParameter("code")
        val json = post("auth/realms/KIAN/protocol/openid-connect/token",
            "grant_type=authorization_code&code=$code&client_id=${Main.login.clientId}&redirect_uri=" + URLEncoder.encode(redirect, "UTF-8"))
        // AppAuth needs both endpoints to build a configuration. The base URL fills them, and the
        // tokens themselves come from the parsed JSON.
        val configuration = AuthorizationServiceConfiguration(Uri.parse(StandIn.baseUrl), Uri.parse(StandIn.baseUrl))
        val tokens = TokenResponse.Builder(TokenRequest.Builder(configuration, Main.login.clientId).setGrantType("password").build())
            .fromResponseJsonString(json).build()
        // update with a null exception stores the tokens as a successful response.
        MainOtpTokenRepository(app).saveAuthState(AuthState().apply { update(tokens, null) })
    }

    /**
     * Setting doOutput turns the request into a POST of the form body. Reading inputStream throws
     * IOException on an error status, which fails the test at that call.
     */
    private fun post(path: String, form: String) = (URL(StandIn.baseUrl + path).openConnection() as HttpURLConnection).run {
        doOutput = true
        outputStream.use { it.write(form.toByteArray()) }
        inputStream.bufferedReader().readText()
    }

    /**
     * setup() runs the activity through create, start and resume.
     */
    private fun signInScreen() = Robolectric.buildActivity(RegisterActivity::class.java).setup()

    /** The login button, and the Neshan page in the app's AppAuth flow with [code]. */
    private fun ActivityController<RegisterActivity>.neshan(code: String? = null) {
        // A browser is installed first so AppAuth has an activity to launch for the login page.
        StandIn.installBrowser()
        StandIn.waitFor { get().findViewById<View>(R.id.button_login) }.performClick()
        // The flow activity is built from the intent RegisterActivity started, and
        // StandIn.signIn's result is handed back as a new intent. Passing no code lets the sign-in
        // succeed; the "0" used below leads to the error screen.
        val flow = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, StandIn.next(get())).setup()
        newIntent(StandIn.signIn(flow, phone, code))
    }

    /**
     * T is reified so the is-check works at runtime. A fragment only counts once its view exists.
     */
    private inline fun <reified T : Fragment> RegisterActivity.shown() =
        StandIn.waitFor { supportFragmentManager.fragments.firstOrNull { it is T && it.view != null } as T? }

    @Test
    fun theNeshanSignInWithTheSameNumberOpensTheMainScreenWithTheUsersProfile() {
        signedInWithCode()
        val screen = signInScreen()
        screen.neshan()
        assertEquals(MainActivity::class.java.name, StandIn.next(screen.get()).component!!.className)
        assertTrue(screen.get().viewModel.tokenRepository.isLoggedIn)
        // The stored phone matches the number the code session was made with.
        assertEquals(phone, screen.get().viewModel.tokenRepository.phoneNumber)

        // the main screen has the user's profile: the more tab names them
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tab_more).performClick()
        // The user name must equal the first and last names sent in signedInWithCode.
        StandIn.waitFor { main.findViewById<TextView>(R.id.text_user_name)?.takeIf { it.text == "Sara Karimi" } }
    }

    @Test
    fun aRefusedNeshanSignInShowsItsErrorUntilDismissed() {
        signedInWithCode()
        val screen = signInScreen()
        screen.neshan("0")
        val error = screen.get().shown<NeshanErrorFragment>().requireView()
        assertEquals("Wrong code", error.findViewById<TextView>(R.id.text_error_message).text.toString())
        error.findViewById<View>(R.id.button_dismiss).performClick()
        // takeIf turns false into null, so waitFor keeps waiting until no error fragment remains.
        StandIn.waitFor { screen.get().supportFragmentManager.fragments.none { it is NeshanErrorFragment }.takeIf { it } }
    }

    @Test
    fun fingerprintLoginIsOfferedAfterTheSignInAndSignsInNextTime() {
        val finger = StandIn.fingerprint()
        signedInWithCode()
        val first = signInScreen()
        first.neshan()
        // After the sign-in a bottom sheet offers fingerprint login, and its action opens the
        // enabling page.
        first.get().shown<BiometricBottomSheet>().requireView().findViewById<View>(R.id.button_action).performClick()
        first.get().shown<AskForBiometricLoginFragment>().requireView().findViewById<View>(R.id.button_enable).performClick()
        val offer = first.get().shown<AskForBiometricLoginFragment>().viewModel
        // biometricOptions throws until it is ready, so runCatching maps failures to null and the
        // wait goes on until a value exists.
        StandIn.waitFor { runCatching { offer.biometricOptions }.getOrNull() }
        finger.authenticationSucceeds()
        assertEquals(MainActivity::class.java.name, StandIn.next(first.get()).component!!.className)
        assertTrue(AppPreferencesHelper(app).isBiometricEnabled)

        // signed out of the main sign-in; the next login is the finger's
        first.get().viewModel.tokenRepository.clear()
        val next = signInScreen()
        StandIn.waitFor { next.get().findViewById<View>(R.id.button_login) }.performClick()
        // The prompt must be showing before the finger's success is reported, or there would be
        // nothing to answer it.
        StandIn.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        finger.authenticationSucceeds()
        assertEquals(MainActivity::class.java.name, StandIn.next(next.get()).component!!.className)
        assertTrue(next.get().viewModel.tokenRepository.isLoggedIn)
    }
}
