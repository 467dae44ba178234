/*
 * Drives the Sejam job-info, work-address and bank-account pages through their pickers and sheets,
 * then checks what the backend stored for app-1. show() opens OnBoardingActivity, waits for its
 * Sejam welcome page, swaps in the page under test and returns that page's view. Each picker is
 * the latest dialog from ShadowDialog and is answered by clicking a list item or the date dialog's
 * positive button. settle polls until its condition holds or its rounds run out.
 */
package digital.kian.kiandigital.ui.onboarding

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.main.SignedInApp
import digital.kian.kiandigital.ui.onboarding.onboarding.OnBoardingActivity
import digital.kian.kiandigital.ui.onboarding.onboarding.sejam.bank.add.BankAccountFragment
import digital.kian.kiandigital.ui.onboarding.onboarding.sejam.welcome.SejamWelcomeFragment
import digital.kian.kiandigital.ui.onboarding.onboarding.sejam.work.info.JobInfoFragment
import digital.kian.kiandigital.ui.onboarding.onboarding.sejam.work.address.WorkAddressFragment
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.backend.OnboardingRoutes

/** The Sejam job-info (with the work-address step it leads to) and bank-account steps (with its IBAN and account-number sheets), each in OnBoardingActivity's container, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SejamStepsTest {

    @get:Rule
    val app = SignedInApp()

    private val state get() = OnboardingRoutes.state

    /**
     * Defaults to 600 rounds, because requests run on a real worker thread.
     */
    private fun settle(times: Int = 600, done: () -> Boolean) = app.settle(times, done)

    private fun show(page: Fragment): View {
        // a thread of its own: the shared single() may still be held by an earlier test's call
        val io = Schedulers.from(java.util.concurrent.Executors.newSingleThreadExecutor())
        RxJavaPlugins.setIoSchedulerHandler { io }
        RxAndroidPlugins.reset()
        val intent = Intent(RuntimeEnvironment.getApplication(), OnBoardingActivity::class.java)
            .putExtras(OnBoardingActivity.createBundle("app-1"))
        val screen = Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup().get()
        // the screen first opens the application's own stage (Sejam's welcome); the page under test goes over it
        settle { screen.supportFragmentManager.findFragmentByTag(SejamWelcomeFragment.TAG) != null }
        screen.supportFragmentManager.beginTransaction().replace(R.id.container, page).commitNow()
        // Once the page is in place, 40 rounds with no early exit let its start-up requests finish
        // before the test touches it.
        return page.requireView().also { settle(40) { false } }
    }

    @Test
    fun theJobPickedFromSejamsListIsSentWithItsWorkplaceAndDateOnlyOnceTheFormIsFilled() {
        state.add("app-1")
        val page = show(JobInfoFragment.newInstance("app-1"))
        val submit = page.findViewById<View>(R.id.button_submit)
        // The job list may not be ready yet, so the field is clicked and the looper idled until a
        // dialog appears. The item at position 1 is then picked.
        settle { page.findViewById<View>(R.id.text_job).performClick(); app.idle(); ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        app.idle()
        // Picking position 1 fills the title with Teacher; the final assertion shows its id sent
        // as 12.
        assertEquals("Teacher", page.findViewById<EditText>(R.id.edit_job_title).text.toString())
        // The date dialog is set to year 1399, month index 0, day 9 and accepted. It is sent as
        // 1399/01/09, so month index 0 becomes 01.
        page.findViewById<View>(R.id.text_date).performClick()
        app.idle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1399, 0, 9) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idle()
        // With the workplace still empty, submit is disabled, and clicking it anyway leaves
        // workInfo null.
        assertFalse(submit.isEnabled)
        submit.performClick()
        settle { false }
        assertNull(state.applications["app-1"]!!.workInfo)

        // The workplace is trimmed, so it arrives as Kian School.
        page.findViewById<EditText>(R.id.edit_workplace).setText(" Kian School ")
        app.idle()
        submit.performClick()
        settle { state.applications["app-1"]!!.workInfo != null }
        val sent = state.applications["app-1"]!!.workInfo
        assertEquals(listOf("12", "Teacher", "Kian School", "1399/01/09", "WORK"),
            listOf("jobId", "jobTitle", "workplaceName", "date", "type").map { sent.get(it).asString })
    }

    @Test
    fun aJobNeedingAWorkAddressGoesOnToItAndIsSentOnceAProvinceAndCityArePickedThere() {
        state.add("app-1")
        val jobPage = show(JobInfoFragment.newInstance("app-1"))
        // show() returns only the view, so the hosting activity is found from it.
        val screen = FragmentManager.findFragment<Fragment>(jobPage).requireActivity()
        // Position 2 is a job whose submit leads on to the work-address page.
        settle { jobPage.findViewById<View>(R.id.text_job).performClick(); app.idle(); ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        jobPage.findViewById<EditText>(R.id.edit_workplace).setText("Kian Clinic")
        // The date dialog is accepted at its default date.
        jobPage.findViewById<View>(R.id.text_date).performClick()
        app.idle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idle()
        jobPage.findViewById<View>(R.id.button_submit).performClick()
        // Submitting replaces the container's page with WorkAddressFragment. The job's id and
        // workplace later appear in the same workInfo as the address.
        settle { screen.supportFragmentManager.findFragmentById(R.id.container) is WorkAddressFragment }
        val page = screen.supportFragmentManager.findFragmentById(R.id.container)!!.requireView().also { settle(40) { false } }
        val submit = page.findViewById<View>(R.id.button_submit)
        page.findViewById<EditText>(R.id.edit_company_address).setText("Valiasr St. 12")
        page.findViewById<EditText>(R.id.edit_company_tel).setText("021-88776655")
        page.findViewById<EditText>(R.id.edit_postal_code).setText("1234567890")
        page.findViewById<EditText>(R.id.edit_work_mail).setText("ali@clinic.ir")
        // Every text field is filled, yet submit stays disabled while no province or city is
        // picked.
        settle(20) { false }
        assertFalse(submit.isEnabled)

        // Each picker takes its first item, with the province picked before the city.
        for (picker in listOf(R.id.text_province, R.id.text_city)) {
            page.findViewById<View>(picker).performClick()
            app.idle()
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
            app.idle()
        }
        settle { submit.isEnabled }
        submit.performClick()
        settle { state.applications["app-1"]!!.workInfo != null }
        val sent = state.applications["app-1"]!!.workInfo
        // The phone arrives as 2188776655, without the dash or the leading zero of 021-88776655.
        assertEquals(listOf("13", "Kian Clinic", "8", "1", "Valiasr St. 12", "2188776655", "1234567890", "ali@clinic.ir"),
            listOf("jobId", "workplaceName", "province", "city", "address", "phone", "postalCode", "email").map { sent.get(it).asString })
    }

    @Test
    fun anIbanFailingItsCheckDigitsIsListedWithPlaceholdersAndAValidOneMendsItWithItsOwnerAndNumber() {
        // add returns the stored entry. Its fullName is the owner shown later beside the valid
        // IBAN.
        state.add("app-1").fullName = "Ali Rezaei"
        val page = show(BankAccountFragment.newInstance("app-1"))
        val sheba = page.findViewById<EditText>(R.id.edit_sheba)
        val accounts = page.findViewById<TextView>(R.id.text_accounts)

        // The digits are typed without IR. With check digits that fail, the listed account shows 1
        // for owner and number, and IR is prepended to the IBAN.
        sheba.setText("120170000000101234567001")
        page.findViewById<View>(R.id.button_submit).performClick()
        settle { accounts.text.isNotEmpty() }
        assertEquals("1 1 IR120170000000101234567001", accounts.text.toString())

        // The add-IBAN sheet is the latest dialog. Its Add button only copies the new digits into
        // the page's field; it does not submit.
        page.findViewById<View>(R.id.button_add_iban).performClick()
        app.idle()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.edit_iban).setText("550170000000101234567001")
        sheet.findViewById<View>(R.id.button_add).performClick()
        app.idle()
        assertEquals("550170000000101234567001", sheba.text.toString())
        page.findViewById<View>(R.id.button_submit).performClick()
        // Waits for the list to be rewritten with the owner's name in place of the placeholder.
        settle { accounts.text.startsWith("Ali") }
        assertEquals("Ali Rezaei 101234567001 IR550170000000101234567001", accounts.text.toString())

        accounts.performClick()
        app.idle()
        // The dialog opened from the accounts text shows the same account number as the list.
        assertEquals("101234567001", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text_account_number).text.toString())
    }
}
