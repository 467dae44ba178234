/*
 * Runs OnBoardingActivity for app-1 against OnboardingRoutes' state. It covers the Sejam code
 * screen, the retry sheet and its rotation, the full-name and email pages, and the Levant sheet,
 * and it also tests DuplicatedNationalCodeActivity on its own. launch() polls until the container
 * holds a page, so each test starts from the application's first page. Later steps poll settle
 * with a condition on the backend state or the views, because answers arrive asynchronously.
 */
package digital.kian.kiandigital.ui.onboarding

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.main.SignedInApp
import digital.kian.kiandigital.ui.onboarding.onboarding.LevantBottomSheet
import digital.kian.kiandigital.ui.onboarding.onboarding.OnBoardingActivity
import digital.kian.kiandigital.ui.onboarding.onboarding.email.OnBoardingEmailFragment
import digital.kian.kiandigital.ui.onboarding.onboarding.fetchsejamdata.FetchSejamDataFragment
import digital.kian.kiandigital.ui.onboarding.onboarding.fetchsejamdata.RetrySejamBottomSheet
import digital.kian.kiandigital.ui.onboarding.onboarding.overviewsejamdata.OverviewSejamDataFragment
import digital.kian.kiandigital.ui.onboarding.onboarding.personalinfo.firstname.FullNameFragment
import digital.kian.kiandigital.ui.onboarding.onboarding.help.OnBoardingHelpDialog
import digital.kian.kiandigital.ui.onboarding.onboarding.personalinfo.duplicated.DuplicatedNationalCodeActivity
import digital.kian.kiandigital.ui.register.RegisterActivity
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.OnboardingRoutes

/**
 * OnBoardingActivity on an application at its Sejam stage. Requests run on a worker (the bank list
 * is read from the database, which refuses the main thread) and answers come on the main looper.
 */
@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {

    @get:Rule
    val app = SignedInApp()

    /**
     * A getter, so each use reads OnboardingRoutes.state afresh rather than a value taken when the
     * test object was built.
     */
    private val state get() = OnboardingRoutes.state

    private fun open(): OnBoardingActivity = launch().get()

    private fun launch(): ActivityController<OnBoardingActivity> {
        // RxAndroidPlugins.reset() drops any main-thread scheduler override an earlier test left
        // behind.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.newThread() }
        RxAndroidPlugins.reset()
        val intent = Intent(RuntimeEnvironment.getApplication(), OnBoardingActivity::class.java)
            .putExtras(OnBoardingActivity.createBundle("app-1"))
        return Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup().also { controller ->
            settle(600) { controller.get().page() != null }
            settle { false }
        }
    }

    /**
     * Defaults to 40 rounds; launch passes 600 while it waits for the first page.
     */
    private fun settle(times: Int = 40, done: () -> Boolean) = app.settle(times, done)

    /**
     * Returns the fragment currently in R.id.container, or null before any page has been added.
     */
    private fun OnBoardingActivity.page(): Fragment? = supportFragmentManager.findFragmentById(R.id.container)

    private fun click(view: View, id: Int) = view.findViewById<View>(id).performClick()

    @Test
    fun theSejamStageSendsItsCodeRefusesAWrongOneAndShowsTheSejamDataFetchedWithTheRightOne() {
        state.add("app-1")
        val screen = open()
        click(screen.page()!!.requireView(), R.id.button_start)
        // The backend records the code only once it is sent, so this waits for the send request to
        // finish.
        settle { state.sentCodes["app-1"] != null }
        val code = screen.page() as FetchSejamDataFragment

        // This is not the code in sentCodes, so verification must fail and the error text appear.
        code.binding.editCode.setText("000000")
        click(code.requireView(), R.id.button_verify)
        settle { code.binding.textError.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, code.binding.textError.visibility)

        code.binding.editCode.setText(state.sentCodes["app-1"])
        click(code.requireView(), R.id.button_verify)
        // Waits until the overview has replaced the code page and bound its mobile number, not
        // merely until it is added.
        settle { (screen.page() as? OverviewSejamDataFragment)?.binding?.textMobile?.text?.isNotEmpty() == true }
        val overview = screen.page() as OverviewSejamDataFragment
        assertEquals("09121234567", overview.binding.textMobile.text.toString())
        assertEquals("IR120170000000101234567001", overview.binding.textAccounts.text.toString())
    }

    @Test
    fun aCodeSejamFailedToSendIsSentAgainFromTheRetrySheet() {
        state.add("app-1")
        val screen = open()
        // Removing app-1 from the backend makes the send fail, which brings up the retry sheet.
        // The entry is put back before retry is clicked, so the second send succeeds.
        val held = state.applications.remove("app-1")!!
        click(screen.page()!!.requireView(), R.id.button_start)
        settle { screen.supportFragmentManager.findFragmentByTag(RetrySejamBottomSheet.TAG) != null }
        val sheet = screen.supportFragmentManager.findFragmentByTag(RetrySejamBottomSheet.TAG) as RetrySejamBottomSheet
        state.applications["app-1"] = held
        click(sheet.requireView(), R.id.button_retry)
        settle { state.sentCodes["app-1"] != null }
        assertTrue(state.sentCodes.containsKey("app-1"))
    }

    @Test
    fun theSejamRetrySheetRebuiltOnARotationStillRunsTheCallersRetry() {
        state.add("app-1")
        val controller = launch()
        var retried = 0
        // The sheet is shown through the navigator with a counting callback. After recreate() the
        // sheet comes back from the fragment manager, and its retry button must still reach this
        // callback, leaving retried at 1.
        onboardingnavigation.OnBoardingNavigatorImpl().showSejamServiceError(controller.get()) { retried++ }
        settle { false }
        val sheet = controller.recreate().get().supportFragmentManager.findFragmentByTag(RetrySejamBottomSheet.TAG)!!
        click(sheet.requireView(), R.id.button_retry)
        settle { false }
        assertEquals(1, retried)
    }

    @Test
    fun theFullNameIsSentOnlyOnceBothNamesAreInPersianLetters() {
        state.add("app-1")
        val screen = open()
        // The full-name page replaces the container's page with commitNow, so its views exist at
        // once.
        screen.supportFragmentManager.beginTransaction().replace(R.id.container, FullNameFragment()).commitNow()
        val page = screen.page()!!.requireView()
        val first = page.findViewById<EditText>(R.id.edit_first_name)
        val last = page.findViewById<EditText>(R.id.edit_last_name)
        val submit = page.findViewById<View>(R.id.button_submit)
        // Latin letters in the first name keep submit disabled, even with a Persian last name.
        first.setText("Ali")
        last.setText("رضایی")
        app.idle()
        assertFalse(submit.isEnabled)
        // Surrounding spaces are accepted. The names are trimmed and joined with a single space,
        // giving the stored value asserted below.
        first.setText(" علی ")
        app.idle()
        assertTrue(submit.isEnabled)
        submit.performClick()
        settle { state.applications["app-1"]!!.fullName != null }
        assertEquals("علی رضایی", state.applications["app-1"]!!.fullName)
    }

    @Test
    fun aMalformedEmailShowsItsErrorAndIsNotSentAWellFormedOneIsKept() {
        state.add("app-1")
        val screen = open()
        screen.supportFragmentManager.beginTransaction().replace(R.id.container, OnBoardingEmailFragment()).commitNow()
        settle { false }
        val page = screen.page()!!.requireView()
        val email = page.findViewById<EditText>(R.id.edit_email)
        // An address with no dot after the @ shows the error, and the email stays null in the
        // backend.
        email.setText("ann@mail")
        page.findViewById<View>(R.id.button_submit).performClick()
        settle { false }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.text_error).visibility)
        assertEquals(null, state.applications["app-1"]!!.email)

        email.setText("ann@mail.example")
        // Editing the text hides the error at once, before any submit.
        assertEquals(View.GONE, page.findViewById<View>(R.id.text_error).visibility)
        page.findViewById<View>(R.id.button_submit).performClick()
        settle { state.applications["app-1"]!!.email != null }
        assertEquals("ann@mail.example", state.applications["app-1"]!!.email)
    }

    @Test
    fun aDuplicatedNationalCodeOpensTheHelpAndSignsInAfresh() {
        // Built with no extras and no backend entry; only its help and login buttons are
        // exercised.
        val screen = Robolectric.buildActivity(DuplicatedNationalCodeActivity::class.java).setup().get()
        click(screen.window.decorView, R.id.button_help)
        app.idle()
        assertTrue(screen.supportFragmentManager.findFragmentByTag(OnBoardingHelpDialog.TAG) != null)
        click(screen.window.decorView, R.id.button_login)
        app.idle()
        // The login button's effect is read from the next intent recorded by the activity's
        // shadow.
        assertEquals(RegisterActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun theToolbarsLevantIconOpensLevantsPageWithItsWebsite() {
        state.add("app-1")
        val screen = open()
        click(screen.window.decorView, R.id.toolbar_action_icon)
        app.idle()
        val sheet = screen.supportFragmentManager.findFragmentByTag(LevantBottomSheet.TAG) as LevantBottomSheet
        click(sheet.requireView(), R.id.website_button)
        app.idle()
        // Only the data string of the started intent is checked.
        assertEquals("https://studio.example/", shadowOf(screen).nextStartedActivity.dataString)
    }
}
