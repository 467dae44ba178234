/*
 * Each test saves a push token, builds MainActivity under the SignedInApp rule, opens the more tab
 * through more() and taps one row. Every block passed to StandIn.waitFor idles the app and yields
 * null until the wanted view or value exists. shown waits this way until the action container
 * holds the expected fragment type. Outcomes are read from the next started activity, from the
 * activities view model or from the token repository.
 */
package digital.kian.kiandigital.ui.main.home

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.StandIn
import digital.kian.kiandigital.app.DigitalApplication
import digital.kian.kiandigital.ui.inbox.InboxActivity
import digital.kian.kiandigital.ui.main.MainActivity
import digital.kian.kiandigital.ui.main.SignedInApp
import digital.kian.kiandigital.ui.main.activities.filter.FilterMyActivityDialog
import digital.kian.kiandigital.ui.main.activities.list.MyActivitiesFragment
import digital.kian.kiandigital.ui.main.home.more.HomeMoreFragment
import digital.kian.kiandigital.ui.main.home.more.logout.LogoutBottomSheetDialog
import digital.kian.kiandigital.ui.register.RegisterActivity
import gh.ActivityGroupItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.TokenRepository

/** Jobs reached from the main screen's "more" tab: the activities with their filter, the messages, and logout. */
@RunWith(RobolectricTestRunner::class)
class MoreTabJobsTest {

    @get:Rule
    val app = SignedInApp()

    /**
     * Set by more(), and read afterwards by the helpers and the asserts.
     */
    private lateinit var main: MainActivity

    /**
     * Yields null until the action container's fragment is of type T, so waitFor keeps idling
     * until that fragment replaces the previous one.
     */
    private inline fun <reified T : Fragment> shown(): T =
        StandIn.waitFor { app.idle(); main.supportFragmentManager.findFragmentById(R.id.action_container) as? T }

    private fun more(): View {
        // A push token is saved in preferences before MainActivity is built.
        preferences.AppPreferencesHelper(org.robolectric.RuntimeEnvironment.getApplication()).setFcmToken("push-token")
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tab_more).performClick()
        return shown<HomeMoreFragment>().requireView()
    }

    /**
     * A map in the backend's activity shape. The id doubles as the track code, the amount is 1000,
     * and the payment and operation data are empty.
     */
    private fun activity(id: String, state: String, timestamp: Long) = mapOf<String, Any>("id" to id, "amount" to "1000",
        "state" to state, "timestamp" to timestamp, "trackCode" to id, "paymentData" to emptyMap<String, Any>(),
        "operationInfo" to emptyMap<String, Any>())

    @Test
    fun theActivitiesFilteredByStatusShowOnlyThatStatus() {
        // Two activities, one SUCCESS and one FAILED, 100,000 ms (100 s) apart.
        app.main.activities.clear()
        app.main.activities += activity("a1", "SUCCESS", 1_700_000_000_000L)
        app.main.activities += activity("a2", "FAILED", 1_700_000_100_000L)
        more().findViewById<View>(R.id.row_transactions).performClick()
        val list = shown<MyActivitiesFragment>()
        // Flattens the ActivityGroupItem entries into activity ids, dropping items of any other
        // type.
        fun ids() = list.viewModel.activityItems.value!!.filterIsInstance<ActivityGroupItem>().flatMap { it.activities }.map { it.id }
        // Waits until both seeded activities have loaded.
        StandIn.waitFor { app.idle(); ids().takeIf { it.size == 2 } }

        list.requireView().findViewById<View>(R.id.button_filter).performClick()
        val filter = StandIn.waitFor { app.idle(); list.parentFragmentManager.findFragmentByTag(FilterMyActivityDialog.TAG)?.view }
        // The status list is laid out at 1000 by 2000 so that its rows exist. The row at index 2
        // is clicked, and the final assert expects only a2, the FAILED activity.
        filter.findViewById<RecyclerView>(R.id.status_list).apply { layout(0, 0, 1000, 2000) }.getChildAt(2).performClick()
        filter.findViewById<View>(R.id.button_apply).performClick()

        // After Apply, only one id must remain.
        assertEquals(listOf("a2"), StandIn.waitFor { app.idle(); ids().takeIf { it.size == 1 } })
    }

    @Test
    fun theMessagesRowOpensTheInbox() {
        more().findViewById<View>(R.id.row_notifications).performClick()
        app.idle()
        // Messages start InboxActivity through an explicit intent.
        assertEquals(InboxActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun theHelpRowOpensTheHelpPageAndKeepsTheApp() {
        more().findViewById<View>(R.id.row_help).performClick()
        app.idle()
        // Help starts an ACTION_VIEW intent, and the main screen must stay open.
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).nextStartedActivity.action)
        assertFalse(main.isFinishing)
    }

    @Test
    fun logoutAsksThenSignsOutToTheRegisterScreen() {
        val more = more()
        more.findViewById<View>(R.id.row_logout).performClick()
        // The logout sheet is looked up in the more fragment's child manager, not the activity's
        // manager.
        val sheet = StandIn.waitFor {
            app.idle(); (shown<HomeMoreFragment>().childFragmentManager.findFragmentByTag(LogoutBottomSheetDialog.TAG))?.view
        }
        sheet.findViewById<View>(R.id.button_logout).performClick()
        app.idle()

        assertEquals(RegisterActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // After logout, the token repository must no longer report a signed-in user.
        assertFalse(TokenRepository(RuntimeEnvironment.getApplication() as DigitalApplication).isLoggedIn())
    }
}
