/*
 * Exercises the first-run flow: the intro pages, the mobile-number sign-in through AppAuth's
 * authorization activity, and the choice of backend environment. Each test assigns backend itself,
 * and stopBackend reads that lateinit property after every test, so a test that never assigns it
 * fails in @After. signIn is the shared path: it marks the intro as shown, taps the OTP button,
 * runs the authorization activity from the intent the intro started, and hands the result back
 * with newIntent. Outcomes are read from the latest showing KdAlertDialog, from otpTokenRepository
 * and from the next started activity.
 */
package digital.kian.kiandigital.ui.intro

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import digital.kian.kiandigital.R
import digital.kian.kiandigital.StandIn
import digital.kian.kiandigital.app.DigitalApplication
import digital.kian.kiandigital.ui.customview.KdAlertDialog
import digital.kian.kiandigital.ui.main.MainActivity
import digital.kian.kiandigital.ui.register.RegisterActivity
import digital.kian.kiandigital.ui.register.environment.SelectEnvironmentFragment
import digital.kian.kiandigital.ui.splash.SplashActivity
import net.openid.appauth.AuthorizationManagementActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import preferences.AppPreferencesHelper
import stubs.backend.Backend
import stubs.backend.Main
import stubs.backend.SplashState

@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend

    @After
    fun stopBackend() = backend.stop()

    private fun intro() = Robolectric.buildActivity(IntroActivity::class.java).setup()

    /**
     * takeIf gives null while no dialog is showing, so StandIn.waitFor keeps asking. A showing
     * dialog of another type makes the cast throw instead of giving null.
     */
    private fun dialog() = StandIn.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as KdAlertDialog? }

    /**
     * The !! throws if the dialog has no content view yet.
     */
    private fun KdAlertDialog.text(id: Int) = getContentView()!!.findViewById<TextView>(id).text.toString()

    /** The sign-in entry's mobile-number button, then the sign-in page with [code]. */
    private fun signIn(code: String?): IntroActivity {
        StandIn.installBrowser()
        // With the intro recorded as shown, the sign-in entry with button_otp_login is reached
        // without paging through the intro.
        AppPreferencesHelper(app).setIntroShowed(true)
        val intro = intro()
        StandIn.waitFor { intro.get().findViewById<View>(R.id.button_otp_login) }.performClick()
        // StandIn.next(intro.get()) is the intent the intro started for the authorization flow.
        // Building that activity runs it the way the system would.
        val flow = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, StandIn.next(intro.get())).setup()
        // The sign-in result reaches the intro as a new intent. The tests pass a null code for the
        // accepted case and "0" for the refused one.
        intro.newIntent(StandIn.signIn(flow, "09121234567", code))
        return intro.get()
    }

    @Test
    fun theIntroPagesLeadToTheSignInAndAreNotShownAgain() {
        backend = StandIn.start()
        val intro = intro().get()
        val pager = StandIn.waitFor { intro.findViewById<ViewPager>(R.id.view_pager) }
        // Jumping straight to the last page means one tap on button_next finishes the pages
        // instead of moving forward by one.
        pager.currentItem = pager.adapter!!.count - 1
        intro.findViewById<View>(R.id.button_next).performClick()
        StandIn.waitFor { intro.findViewById<View>(R.id.button_otp_login) }
        // A fresh SplashActivity shows that the pages were recorded as seen: the test checks that
        // the activity it starts is RegisterActivity.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(RegisterActivity::class.java.name, StandIn.next(splash).component!!.className)
    }

    @Test
    fun aMobileNumberAndItsCodeSignInThroughTheSignInServer() {
        backend = StandIn.start()
        val intro = signIn(null)
        val security = dialog()
        assertEquals(app.getString(R.string.security_dialog_title), security.text(R.id.text_alert_dialog_title))
        assertEquals("09121234567", intro.viewModel.otpTokenRepository.phoneNumber)
        assertTrue(intro.viewModel.otpTokenRepository.isOtpCompleted)
        // Only confirming the security dialog moves the app on to MainActivity.
        security.getContentView()!!.findViewById<View>(R.id.button_alert_dialog_positive).performClick()
        assertEquals(MainActivity::class.java.name, StandIn.next(intro).component!!.className)
    }

    @Test
    fun aWrongCodeIsRefused() {
        backend = StandIn.start()
        val intro = signIn("0")
        assertEquals("Wrong code", dialog().text(R.id.text_alert_dialog_message))
        // After the refused code, the repository must not count the user as logged in.
        assertFalse(intro.viewModel.otpTokenRepository.isLoggedIn)
    }

    @Test
    fun theEnvironmentChosenFromTheListIsStoredAndTheSignInPageOpensTheListAgain() {
        AppPreferencesHelper(app).setIntroShowed(true)
        backend = Main.create(SplashState())
        // Nothing is registered on this backend beyond SplashState, and it serves the environment
        // list.
        val url = backend.start(0)
        // none is stored yet: the build's own backend offers the list
        (app as DigitalApplication).networkModule.setHost(url)
        val intro = intro().get()
        StandIn.waitFor {
            intro.findViewById<RecyclerView>(R.id.recycler_environments)?.findViewHolderForAdapterPosition(0)?.itemView
        }.performClick()
        // takeIf { it } turns false into null, so the wait lasts until no
        // SelectEnvironmentFragment is left, which means picking a row closed the list.
        StandIn.waitFor { intro.supportFragmentManager.fragments.none { it is SelectEnvironmentFragment }.takeIf { it } }
        // Opens the app database, checks that the picked url became the current card's baseUrl,
        // and closes the database again.
        StandIn.database().apply { assertEquals(url, cardDao.getCurrent()!!.baseUrl) }.close()

        // The environment button on the sign-in page must bring the list back.
        intro.findViewById<View>(R.id.button_environment).performClick()
        StandIn.waitFor { intro.supportFragmentManager.fragments.firstOrNull { it is SelectEnvironmentFragment } }
    }
}
