/*
 * Runs the full OTP sign-in from IntroActivity against a backend that StandIn starts with a seeded
 * MainState. It then checks that the home tab lists the one added account and that tapping its row
 * opens HomeBankAccountDetailsFragment for the same number. No rule sets up tokens or schedulers
 * here. The backend is kept in a field and stopped after each test.
 */
package digital.kian.kiandigital.ui.main.bankaccount.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.StandIn
import digital.kian.kiandigital.ui.customview.KdAlertDialog
import digital.kian.kiandigital.ui.intro.IntroActivity
import digital.kian.kiandigital.ui.main.MainActivity
import net.openid.appauth.AuthorizationManagementActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import preferences.AppPreferencesHelper
import stubs.backend.Backend
import stubs.backend.MainState

@RunWith(RobolectricTestRunner::class)
class HomeBankAccountCardTest {

    private lateinit var backend: Backend

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun theHomeTabListsTheUsersBankAccountsAndTappingOneOpensItsDetails() {
        // Seeded before the backend starts: one account, 100, under key "1", already in
        // addedAccounts.
        val state = MainState()
        state.bankAccounts["1"] = mutableListOf(mapOf("depositNumber" to "100", "depositTitle" to "Savings"))
        state.addedAccounts += "100"
        backend = StandIn.start(main = state)
        StandIn.installBrowser()
        AppPreferencesHelper(RuntimeEnvironment.getApplication()).setIntroShowed(true)
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup()
        StandIn.waitFor { intro.get().findViewById<View>(R.id.button_otp_login) }.performClick()
        val flow = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, StandIn.next(intro.get())).setup()
        // The sign-in result goes back to the intro, and the dialog that follows is accepted
        // before MainActivity is built.
        intro.newIntent(StandIn.signIn(flow, "09121234567"))
        StandIn.waitFor { (ShadowDialog.getLatestDialog() as KdAlertDialog?)?.takeIf { it.isShowing } }
            .getContentView()!!.findViewById<View>(R.id.button_alert_dialog_positive).performClick()

        // Built from the intent the intro starts next.
        val main = Robolectric.buildActivity(MainActivity::class.java, StandIn.next(intro.get())).setup().get()
        val list = StandIn.waitFor { main.findViewById<RecyclerView>(R.id.recycler_view_bank_accounts)?.takeIf { it.childCount == 1 } }
        assertEquals("100", list.getChildAt(0).findViewById<TextView>(R.id.text_account_number).text.toString())
        // Clicks the row on each try until the details fragment is in the container; unlike
        // BankAccountJobsTest, nothing idles between tries.
        StandIn.waitFor { list.getChildAt(0).takeIf { main.supportFragmentManager.findFragmentById(R.id.action_container) is HomeBankAccountDetailsFragment }
            ?: run { list.getChildAt(0).performClick(); null } }
        val details = main.supportFragmentManager.findFragmentById(R.id.action_container) as HomeBankAccountDetailsFragment
        // The details screen shows the same account number as the tapped row.
        assertEquals("100", details.requireView().findViewById<TextView>(R.id.text_account_number).text.toString())
    }
}
