/*
 * Tests the lists under ReferralActivity against ReferralRoutes.state: the invited list with its
 * level, sort and code sheets and its details page, the transaction history after a withdrawal,
 * and creating a code from the home. The screen is built lazily on first use, so a test can change
 * the routes' state before the activity loads. The helpers share one pattern: tap clicks and then
 * idles, sheet finds a shown DialogFragment by tag, and rows reduces a list to the first field of
 * each row.
 */
package digital.kian.kiandigital.ui.referral

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.main.SignedInApp
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.ReferralRoutes

@RunWith(RobolectricTestRunner::class)
class ReferralListsTest {

    @get:Rule
    val app = SignedInApp()

    /**
     * JUnit makes a new instance for each test, so each test gets its own screen, built at its
     * first mention.
     */
    private val screen by lazy { Robolectric.buildActivity(ReferralActivity::class.java).setup().get().also { app.idle() } }

    private fun page(): Fragment = screen.supportFragmentManager.findFragmentById(R.id.container)!!

    private fun tap(view: View, id: Int) {
        view.findViewById<View>(id).performClick()
        app.idle()
    }

    /**
     * The cast throws if no fragment with that tag is shown, so call this only after the tap that
     * opens the sheet.
     */
    private fun sheet(tag: String) = (screen.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()

    /**
     * Every child of R.id.list is read as a TextView, and only the text before the first double
     * space is kept: a row "A  B" gives "A".
     */
    private fun rows(view: View) = view.findViewById<LinearLayout>(R.id.list).let { list ->
        (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString().substringBefore("  ") }
    }

    @Test
    fun theInvitedListFiltersByLevelAndCodeAndSortsThroughItsSheetsThenOpensOnesDetails() {
        ReferralRoutes.state.code = "KD-4821"
        // The search starts from the decor view because the home's buttons are not inside the
        // current page.
        tap(screen.window.decorView, R.id.btn_invite)
        // By default the newest invite is listed first.
        assertEquals(listOf("09120000003", "09120000002", "09120000001"), rows(page().requireView()))

        tap(page().requireView(), R.id.chip_level)
        // Child 1 of the level sheet's list keeps the two latest invites, and the chip turns
        // checked to show a filter is active.
        sheet(ReferralGradeBottomSheet.TAG).findViewById<LinearLayout>(R.id.list).getChildAt(1).performClick()
        app.idle()
        assertEquals(listOf("09120000003", "09120000002"), rows(page().requireView()))
        assertTrue(page().requireView().findViewById<CompoundButton>(R.id.chip_level).isChecked)

        tap(page().requireView(), R.id.chip_sort)
        // The ascending sort reverses the order of the two remaining rows.
        tap(sheet(ReferralSortBottomSheet.TAG), R.id.btn_asc)
        assertEquals(listOf("09120000002", "09120000003"), rows(page().requireView()))

        tap(page().requireView(), R.id.chip_code)
        sheet(ReferralCodeBottomSheet.TAG).findViewById<LinearLayout>(R.id.list).getChildAt(0).performClick()
        app.idle()
        assertEquals(2, rows(page().requireView()).size)

        // The details page sets its referral's id just after its view model starts loading, as
        // the app's requests run in the background: hold them until the page is bound.
        val requests = TestScheduler()
        // Schedulers.io() now returns the TestScheduler, so no request runs until triggerActions.
        RxJavaPlugins.setIoSchedulerHandler { requests }
        page().requireView().findViewById<LinearLayout>(R.id.list).getChildAt(0).performClick()
        app.idle()
        // Requests are released only after the page has been bound, then the looper is idled again
        // so their results reach the views.
        requests.triggerActions()
        app.idle()
        // After the ascending sort the first row is the second invite, which is the one whose
        // details open.
        val details = (page() as ReferralInvitedDetailsFragment).requireView()
        assertEquals("09120000002", details.findViewById<TextView>(R.id.text_phone).text.toString())
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.text_app_install).visibility)
    }

    @Test
    fun aWithdrawalShowsInTheHistoryWhichFiltersByRewardTypeAndDirection() {
        tap(screen.window.decorView, R.id.btn_withdraw)
        tap(page().requireView(), R.id.btn_withdraw)
        // The withdrawal is submitted with the amount the sheet prefills.
        tap(sheet(ReferralWithdrawBottomSheet.TAG), R.id.btn_submit)
        tap(page().requireView(), R.id.btn_history)
        val history = page() as ReferralTransactionsHistoryFragment
        // The history lists the newest entry first, so the withdrawal tops the list.
        assertEquals(listOf("Withdraw", "Invited 09120000002", "Fund contract", "Invited 09120000001"), rows(history.requireView()))

        tap(history.requireView(), R.id.chip_reward_type)
        tap(sheet(ReferralHistoryTransactionTypeBottomSheet.TAG), R.id.btn_withdraw)
        assertEquals(listOf("Withdraw"), rows(history.requireView()))

        // Tapping the type chip again clears its filter. The ascending list below starts with an
        // invite, which a withdraw-only list could not hold.
        tap(history.requireView(), R.id.chip_reward_type)
        tap(history.requireView(), R.id.chip_direction)
        tap(sheet(ReferralHistorySortBottomSheet.TAG), R.id.btn_asc)
        assertEquals("Invited 09120000001", rows(history.requireView()).first())
    }

    @Test
    fun withNoCodeYetTheHomeMakesOneFromTheTitleTyped() {
        // No code is set in this test, so the home offers to create one.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.btn_create_code).visibility)
        tap(screen.window.decorView, R.id.btn_create_code)
        val sheet = sheet(CreateRefCodeBottomSheet.TAG)
        sheet.findViewById<EditText>(R.id.input_code).setText("friends24")
        tap(sheet, R.id.btn_submit)
        // The typed title comes back upper-cased as the code, and the create button is hidden once
        // a code exists.
        assertEquals("FRIENDS24", screen.findViewById<TextView>(R.id.text_code).text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.btn_create_code).visibility)
    }
}
