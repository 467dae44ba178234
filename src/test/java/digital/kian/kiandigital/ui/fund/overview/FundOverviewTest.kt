/*
 * Checks FundOverviewActivity and FundAccountOverviewActivity, opening each from a fund code and
 * then working through bottom sheets found by tag. Three helpers do this: sheet() finds a sheet,
 * rows() reaches a list inside one, and enterCode() types a code and submits. The fund code picks
 * the path. 11100 shows blogs, questions and the details with charts; 11917 asks for a code before
 * the buy; 11200 offers onboarding choices that lead to a friend's referral code. Link taps are
 * checked through the intent the shadow records, not by launching a browser.
 */
package digital.kian.kiandigital.ui.fund.overview

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.github.mikephil.charting.charts.LineChart
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.fund.InputReferralCodeDobbyBottomSheet
import digital.kian.kiandigital.ui.fund.InputReferralCodeSuccessBottomSheet
import digital.kian.kiandigital.ui.fund.NedaInvestmentBottomSheet
import digital.kian.kiandigital.ui.fund.account.FundAccountOverviewActivity
import digital.kian.kiandigital.ui.fund.chooseaccount.startonboardingfor.StartOnBoardingForBottomSheet
import digital.kian.kiandigital.ui.fund.overview.blogs.FundOverviewBlogsBottomSheet
import digital.kian.kiandigital.ui.fund.overview.identityandfaq.FundOverviewFaqAndIdentityBottomSheet
import digital.kian.kiandigital.ui.main.SignedInApp
import digital.kian.kiandigital.ui.referral.InputReferralCodeBottomSheet
import digital.kian.kiandigital.ui.referral.YourReferralCodeAcceptedBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A fund's overview from its code: its pages (blogs, questions, details with the charts) and the steps before a buy. */
@RunWith(RobolectricTestRunner::class)
class FundOverviewTest {

    @get:Rule
    val app = SignedInApp()

    /**
     * Builds the activity from buildArgs(dsCode) and idles before returning, so callers can look
     * up sheets straight away.
     */
    private fun open(dsCode: String): FragmentActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FundOverviewActivity::class.java)
            .putExtras(FundOverviewActivity.buildArgs(dsCode))
        return Robolectric.buildActivity(FundOverviewActivity::class.java, intent).setup().get().also { app.idle() }
    }

    /**
     * Returns null when no fragment has the tag, which lets tests assert that a sheet was
     * dismissed; a fragment of another type under the tag makes the cast throw.
     */
    private fun FragmentActivity.sheet(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun FragmentActivity.rows(tag: String, list: Int) = sheet(tag)!!.requireView().findViewById<LinearLayout>(list)

    /**
     * Reads a TextView's text as a String under the receiver view.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The sheet must be showing, or the !! throws before anything is typed.
     */
    private fun FragmentActivity.enterCode(tag: String, code: String) {
        val view = sheet(tag)!!.requireView()
        view.findViewById<EditText>(R.id.edit_code).setText(code)
        view.findViewById<View>(R.id.button_submit).performClick()
        app.idle()
    }

    @Test
    fun theOverviewShowsBlogsAndQuestionsAndItsDetailsShowTheCharts() {
        val screen = open("11100")

        val blogs = screen.rows(FundOverviewBlogsBottomSheet.TAG, R.id.list_blog_links)
        assertEquals("How fixed income funds pay", blogs.getChildAt(0).text(R.id.text_title))
        blogs.getChildAt(0).performClick()
        app.idle()
        // The tapped blog row started an intent whose data is the blog's URL.
        assertEquals("https://blog.example/fixed-income", shadowOf(screen).nextStartedActivity.dataString)
        val faq = screen.rows(FundOverviewFaqAndIdentityBottomSheet.TAG, R.id.list_faq)
        // Collects the questions in row order, so the check covers their order as well as their
        // texts.
        assertEquals(listOf("How soon can I sell?", "When is the profit paid?"), (0 until faq.childCount).map { faq.getChildAt(it).text(R.id.text_question) })
        val links = screen.rows(FundOverviewFaqAndIdentityBottomSheet.TAG, R.id.list_links)
        assertEquals("Prospectus", (links.getChildAt(0) as TextView).text)
        links.getChildAt(0).performClick()
        app.idle()
        // The link row opens the fund's prospectus address the same way the blog row does.
        assertEquals("https://funds.example/11100/prospectus", shadowOf(screen).nextStartedActivity.dataString)

        screen.findViewById<View>(R.id.button_details).performClick()
        app.idle()
        val details = screen.supportFragmentManager.findFragmentByTag(FundOverviewDetailsFragment.TAG)!!.requireView()
        assertEquals("Sample Fixed Income Fund", details.text(R.id.text_name))
        val nav = details.findViewById<View>(R.id.fund_chart_container).findViewById<LineChart>(R.id.chart)
        // The chart in fund_chart_container holds 30 points in its first data set; the ror chart
        // holds 4 data sets.
        assertEquals(30, nav.data.getDataSetByIndex(0).values.size)
        val ror = details.findViewById<View>(R.id.ror_chart_container).findViewById<LineChart>(R.id.chart)
        assertEquals(4, ror.data.dataSetCount)
    }

    @Test
    fun aUserWhoHoldsTheFundGetsNoBuyOnItsOverview() {
        // Takes the overview the first screen loaded from its view model and marks it as held. It
        // then passes it under fund_overview with an empty fund_list, so the second screen is
        // built from that object.
        val overview = (open("11100") as FundOverviewActivity).viewModel.overviewLiveData.value!!.apply { hasAccount = true }
        val intent = Intent(RuntimeEnvironment.getApplication(), FundOverviewActivity::class.java)
            .putExtra("fund_overview", overview).putParcelableArrayListExtra("fund_list", arrayListOf())
        val held = Robolectric.buildActivity(FundOverviewActivity::class.java, intent).setup().get().also { app.idle() }
        // With hasAccount true, the submit button is gone.
        assertEquals(View.GONE, held.findViewById<View>(R.id.submitButton).visibility)
    }

    @Test
    fun theVipFundTakesItsCodeBeforeTheBuy() {
        val screen = open("11917")
        screen.findViewById<View>(R.id.submitButton).performClick()
        app.idle()

        // An empty code keeps the sheet open with its error shown. VIP2024 then swaps it for the
        // success sheet, which is why the first sheet's lookup comes back null.
        screen.enterCode(InputReferralCodeDobbyBottomSheet.TAG, "")
        val error = screen.sheet(InputReferralCodeDobbyBottomSheet.TAG)!!.requireView().findViewById<TextView>(R.id.text_error)
        assertEquals(View.VISIBLE to "Enter your code", error.visibility to error.text.toString())

        screen.enterCode(InputReferralCodeDobbyBottomSheet.TAG, "VIP2024")
        assertTrue(screen.sheet(InputReferralCodeSuccessBottomSheet.TAG)!!.isAdded)
        assertNull(screen.sheet(InputReferralCodeDobbyBottomSheet.TAG))
    }

    @Test
    fun aFundWithAReferralCampaignTakesAFriendsCodeBeforeTheBuy() {
        val screen = open("11200")
        screen.findViewById<View>(R.id.submitButton).performClick()
        app.idle()
        // The first onboarding option opens InputReferralCodeBottomSheet.
        screen.rows(StartOnBoardingForBottomSheet.TAG, R.id.list_options).getChildAt(0).performClick()
        app.idle()

        // WRONG is refused in the sheet's own message; FRIEND42 closes the sheet and adds the
        // accepted sheet in its place.
        screen.enterCode(InputReferralCodeBottomSheet.TAG, "WRONG")
        val message = screen.sheet(InputReferralCodeBottomSheet.TAG)!!.requireView().findViewById<TextView>(R.id.text_message)
        assertEquals(View.VISIBLE to "The code is not valid", message.visibility to message.text.toString())

        screen.enterCode(InputReferralCodeBottomSheet.TAG, "FRIEND42")
        assertNull(screen.sheet(InputReferralCodeBottomSheet.TAG))
        assertTrue(screen.sheet(YourReferralCodeAcceptedBottomSheet.TAG)!!.isAdded)
    }

    @Test
    fun theAccountsDetailsTurnReinvestingTheProfitOn() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FundAccountOverviewActivity::class.java)
            .putExtras(FundAccountOverviewActivity.bundleFor("11100", "Sample Fixed Income Fund", null, null))
        val screen = Robolectric.buildActivity(FundAccountOverviewActivity::class.java, intent).setup().get()
        app.idle()
        // Each call taps the reinvest button again and returns the new sheet's view, so the second
        // call shows the state after the confirm.
        fun reinvest(): View {
            screen.findViewById<View>(R.id.button_reinvest).performClick()
            app.idle()
            return screen.sheet(NedaInvestmentBottomSheet.TAG)!!.requireView()
        }

        val off = reinvest()
        assertEquals(screen.getString(R.string.reinvest_off_description), off.text(R.id.text_description))
        // Confirming while reinvesting is off turns it on and closes the sheet; reopened, the
        // sheet shows the on description.
        off.findViewById<View>(R.id.button_confirm).performClick()
        app.idle()
        assertNull(screen.sheet(NedaInvestmentBottomSheet.TAG))
        assertEquals(screen.getString(R.string.reinvest_on_description), reinvest().text(R.id.text_description))
    }
}
