package digital.kian.kiandigital.ui.main

import android.view.View
import digital.kian.kiandigital.R
import digital.kian.kiandigital.StandIn
import digital.kian.kiandigital.ui.customview.KdAlertDialog
import digital.kian.kiandigital.ui.intro.IntroActivity
import digital.kian.kiandigital.ui.main.home.more.HomeMoreFragment
import digital.kian.kiandigital.ui.settings.SettingsFragment
import home.HomeTabFragment
import net.openid.appauth.AuthorizationManagementActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import preferences.AppPreferencesHelper
import stubs.backend.Backend

@RunWith(RobolectricTestRunner::class)
class MainFromStartTest {

    private lateinit var backend: Backend

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun theSignInLeadsToTheHomeTabAndTheMoreTabOpensTheSettings() {
        backend = StandIn.start()
        StandIn.installBrowser()
        AppPreferencesHelper(RuntimeEnvironment.getApplication()).setIntroShowed(true)
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup()
        StandIn.waitFor { intro.get().findViewById<View>(R.id.button_otp_login) }.performClick()
        val flow = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, StandIn.next(intro.get())).setup()
        intro.newIntent(StandIn.signIn(flow, "09121234567"))
        StandIn.waitFor { (ShadowDialog.getLatestDialog() as KdAlertDialog?)?.takeIf { it.isShowing } }
            .getContentView()!!.findViewById<View>(R.id.button_alert_dialog_positive).performClick()

        val main = Robolectric.buildActivity(MainActivity::class.java, StandIn.next(intro.get())).setup().get()
        StandIn.waitFor { main.supportFragmentManager.findFragmentById(R.id.action_container) as? HomeTabFragment }
        main.viewModel.openMoreTab()
        StandIn.waitFor { main.supportFragmentManager.findFragmentById(R.id.action_container) as? HomeMoreFragment }.viewModel.openSecurity()
        StandIn.waitFor { main.supportFragmentManager.findFragmentById(R.id.action_container) as? SettingsFragment }
    }
}
