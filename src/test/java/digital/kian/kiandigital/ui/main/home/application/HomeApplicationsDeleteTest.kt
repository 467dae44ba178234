/*
 * Seeds an onboarding application "start-1" for product GROUP_11100 in OnboardingRoutes, then
 * drives the home screen. The applications list must show one row named after the fund. A tap on
 * the row must start OnBoardingActivity with that application id. Deleting through two bottom
 * sheets must empty the list and remove the application from the routes' state.
 */
package digital.kian.kiandigital.ui.main.home.application

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.StandIn
import digital.kian.kiandigital.ui.main.MainActivity
import digital.kian.kiandigital.ui.main.SignedInApp
import digital.kian.kiandigital.ui.main.home.application.bottomsheets.ConfirmDeleteApplicationBottomSheet
import digital.kian.kiandigital.ui.main.home.application.bottomsheets.DeleteApplicationBottomSheet
import android.widget.TextView
import digital.kian.kiandigital.ui.onboarding.onboarding.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.AppPreferencesHelper
import stubs.backend.OnboardingRoutes

@RunWith(RobolectricTestRunner::class)
class HomeApplicationsDeleteTest {

    @get:Rule
    val app = SignedInApp()

    @Test
    fun anOnboardingApplicationStartedForAFundIsListedContinuedAndDeletedAfterTheConfirmation() {
        // add returns the new application, so its productCode can be set in place. The row later
        // shows Sample Fixed Income Fund for it.
        OnboardingRoutes.state.add("start-1").productCode = "GROUP_11100"
        AppPreferencesHelper(RuntimeEnvironment.getApplication()).setFcmToken("push-token")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Finds the list again and lays it out on each call, so that its rows are created before
        // they are counted.
        fun list() = StandIn.waitFor { app.idle(); main.findViewById<RecyclerView>(R.id.recycler_view)?.apply { layout(0, 0, 1000, 2000) } }
        // Waits for exactly one row and takes it.
        val row = StandIn.waitFor { list().takeIf { it.childCount == 1 } }.getChildAt(0)
        assertEquals("Sample Fixed Income Fund", row.findViewById<TextView>(R.id.text_product).text.toString())
        // tapping it continues the application where it stands
        row.performClick()
        // The next intent that the main activity started.
        val opened = StandIn.next(main)
        assertEquals(listOf(OnBoardingActivity::class.java.name, "start-1"), listOf(opened.component?.className, opened.getStringExtra("ApplicationId")))
        row.findViewById<android.view.View>(R.id.button_delete).performClick()

        // Searches both the top-level fragments and their child fragments for the tag, so a sheet
        // is found whichever manager shows it.
        fun <T : Fragment> sheet(tag: String) = StandIn.waitFor {
            app.idle(); main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .firstOrNull { it.tag == tag }?.view
        }
        sheet<DeleteApplicationBottomSheet>(DeleteApplicationBottomSheet.TAG).findViewById<android.view.View>(R.id.button_delete).performClick()
        sheet<ConfirmDeleteApplicationBottomSheet>(ConfirmDeleteApplicationBottomSheet.TAG).findViewById<android.view.View>(R.id.button_confirm).performClick()

        // Waits until the deleted row has left the list.
        StandIn.waitFor { list().takeIf { it.childCount == 0 } }
        assertFalse(OnboardingRoutes.state.applications.containsKey("start-1"))
    }
}
