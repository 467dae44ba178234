/*
 * Walks a fund's first buy through to the start of onboarding. It opens the fund overview for
 * product 11100 and submits. It picks the first option of the options sheet, then types a national
 * code into the entry sheet. A rejected code must show the error and keep continue disabled. An
 * accepted code must launch OnBoardingActivity with an ApplicationId extra. That id is the key
 * into the stub routes' records, which must hold the code with "MYSELF" and the product code
 * "GROUP_11100". Each UI step is followed by app.idle() so the posted work and backend replies
 * land before the next lookup.
 */
package digital.kian.kiandigital.ui.fund.chooseaccount

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.fund.chooseaccount.nationalcode.NationalCodeEntryBottomSheet
import digital.kian.kiandigital.ui.fund.chooseaccount.startonboardingfor.StartOnBoardingForBottomSheet
import digital.kian.kiandigital.ui.fund.overview.FundOverviewActivity
import digital.kian.kiandigital.ui.main.SignedInApp
import digital.kian.kiandigital.ui.onboarding.onboarding.OnBoardingActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.OnboardingRoutes
import stubs.backend.StartOnboardingRoutes

/** Choosing the account to open before a fund's first buy: for the user, whose national code starts the onboarding. */
@RunWith(RobolectricTestRunner::class)
class ChooseAccountTest {

    @get:Rule
    val app = SignedInApp()

    @Test
    fun theUsersOwnNationalCodeStartsTheOnboardingOfTheFundsGroup() {
        // The fund code "11100" given here is what comes back as the application's product code
        // "GROUP_11100" in the last assert.
        val intent = Intent(RuntimeEnvironment.getApplication(), FundOverviewActivity::class.java)
            .putExtras(FundOverviewActivity.buildArgs("11100"))
        val screen = Robolectric.buildActivity(FundOverviewActivity::class.java, intent).setup().get()
        app.idle()
        // Submitting is what shows StartOnBoardingForBottomSheet, which is why the sheet is looked
        // up by its TAG only after the idle.
        screen.findViewById<View>(R.id.submitButton).performClick()
        app.idle()
        val options = screen.supportFragmentManager.findFragmentByTag(StartOnBoardingForBottomSheet.TAG) as DialogFragment
        // The first row is the option for the user; the recorded start later carries "MYSELF",
        // which ties this row to that choice.
        options.requireView().findViewById<LinearLayout>(R.id.list_options).getChildAt(0).performClick()
        app.idle()

        val sheet = (screen.supportFragmentManager.findFragmentByTag(NationalCodeEntryBottomSheet.TAG) as DialogFragment).requireView()
        // Validation runs as the text is set, so the error and the disabled button are checked
        // without idling.
        sheet.findViewById<EditText>(R.id.edit_national_code).setText("0012345678")
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.text_error).visibility)
        assertFalse(sheet.findViewById<View>(R.id.button_continue).isEnabled)

        // This code differs from the rejected one only in its last digit, so the check reacts to
        // that digit and not to the length.
        sheet.findViewById<EditText>(R.id.edit_national_code).setText("0012345679")
        sheet.findViewById<View>(R.id.button_continue).performClick()
        app.idle()
        // The intent must be taken from the fund overview's shadow, since the sheets start the
        // activity through their host.
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(OnBoardingActivity::class.java.name, started.component!!.className)
        // The started intent carries the ApplicationId extra, which is the key into both
        // StartOnboardingRoutes.started and OnboardingRoutes.state.applications.
        val applicationId = started.getStringExtra("ApplicationId")!!
        assertArrayEquals(arrayOf("0012345679", "MYSELF"), StartOnboardingRoutes.started[applicationId])
        assertEquals("GROUP_11100", OnboardingRoutes.state.applications[applicationId]!!.productCode)
    }
}
