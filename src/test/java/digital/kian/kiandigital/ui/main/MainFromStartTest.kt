/*
 * Walks a fresh start from IntroActivity through OTP sign-in into MainActivity, then opens the
 * drawer, each bottom tab and the security row. The backend is started by StandIn inside the test
 * and stopped after it. Each activity is built from the intent the previous one started, so the
 * order of the steps matters. Every step waits with StandIn.waitFor until a view, dialog or
 * fragment appears, rather than assuming the work is already done.
 */
package digital.kian.kiandigital.ui.main

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import digital.kian.kiandigital.ui.kartable.businesses.KartableBusinessesFragment
import digital.kian.kiandigital.ui.main.activities.list.MyActivitiesFragment
import digital.kian.kiandigital.ui.main.eadea.EadeaListFragment
import org.junit.Assert.assertTrue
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

    /**
     * Assigned in the test body and stopped by stopBackend after each test.
     */
    private lateinit var backend: Backend

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun theSignInLeadsToTheMainScreenWhoseTabsAndMenuOpenTheirScreens() {
        backend = StandIn.start()
        StandIn.installBrowser()
        // Stored before IntroActivity is built, so the activity starts with the intro flag already
        // set.
        AppPreferencesHelper(RuntimeEnvironment.getApplication()).setIntroShowed(true)
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup()
        StandIn.waitFor { intro.get().findViewById<View>(R.id.button_otp_login) }.performClick()
        // The intent started by the OTP button feeds AuthorizationManagementActivity, and the
        // intent StandIn.signIn returns goes back to the intro through newIntent.
        val flow = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, StandIn.next(intro.get())).setup()
        intro.newIntent(StandIn.signIn(flow, "09121234567"))
        // After sign-in a KdAlertDialog must be showing; its positive button is pressed before the
        // main activity is built from the intro's next started intent.
        StandIn.waitFor { (ShadowDialog.getLatestDialog() as KdAlertDialog?)?.takeIf { it.isShowing } }
            .getContentView()!!.findViewById<View>(R.id.button_alert_dialog_positive).performClick()

        val main = Robolectric.buildActivity(MainActivity::class.java, StandIn.next(intro.get())).setup().get()
        StandIn.waitFor { main.supportFragmentManager.findFragmentById(R.id.action_container) as? HomeTabFragment }
        // The menu button must open the drawer at the start edge; the drawer is then closed so the
        // tabs can be clicked.
        main.findViewById<View>(R.id.button_toolbar_menu).performClick()
        // the drawer slides in as it is drawn
        StandIn.waitFor { main.findViewById<DrawerLayout>(R.id.drawer_layout).apply { computeScroll() }.takeIf { it.isDrawerOpen(GravityCompat.START) } }
            .closeDrawers()

        // Pairs each bottom tab with the fragment class it must put in action_container. Home
        // comes after three other tabs, so going back to it is checked too. The loop ends on the
        // more tab, whose screen holds row_security.
        for ((tab, screen) in listOf(R.id.tab_kartable to KartableBusinessesFragment::class.java, R.id.tab_eadea to EadeaListFragment::class.java,
                R.id.tab_activities to MyActivitiesFragment::class.java, R.id.tab_home to HomeTabFragment::class.java, R.id.tab_more to HomeMoreFragment::class.java)) {
            // A tab is clicked only once it is shown; the test then waits for the expected
            // fragment class before checking that the tab is selected.
            StandIn.waitFor { main.findViewById<View>(tab).takeIf { it.isShown } }.performClick()
            StandIn.waitFor { main.supportFragmentManager.findFragmentById(R.id.action_container)?.takeIf(screen::isInstance) }
            assertTrue(main.findViewById<View>(tab).isSelected)
        }
        // row_security is found on the more screen left by the loop, and must open
        // SettingsFragment.
        main.findViewById<View>(R.id.row_security).performClick()
        StandIn.waitFor { main.supportFragmentManager.findFragmentById(R.id.action_container) as? SettingsFragment }
    }
}
