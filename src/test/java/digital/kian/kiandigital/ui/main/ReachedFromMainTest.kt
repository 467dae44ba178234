/*
 * Each test builds MainActivity, signed in by the SignedInApp rule, after storing a push token.
 * The screens are steered by seeding app.main or changing Rx schedulers before the activity
 * starts. The help test finds its row by its visible text. The referral test restores background
 * scheduling so the first-start sheet appears, then submits a code. The support test goes through
 * the more tab into UsersSupportActivity and checks the activity the chat button starts.
 */
package digital.kian.kiandigital.ui.main

import android.view.View
import android.widget.EditText
import android.widget.TextView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.StandIn
import digital.kian.kiandigital.ui.main.bankaccount.help.HelpBankAccountFragment
import digital.kian.kiandigital.ui.main.drawer.support.UsersSupportActivity
import digital.kian.kiandigital.ui.main.home.more.HomeMoreFragment
import digital.kian.kiandigital.ui.referral.InputReferralCodeBottomSheet
import digital.kian.kiandigital.ui.referral.YourReferralCodeAcceptedBottomSheet
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreferencesHelper

/** Pages the main screen reaches through navigator members joined late: a bank-account help page, the support chat. */
@RunWith(RobolectricTestRunner::class)
class ReachedFromMainTest {

    /**
     * Signs in and runs Rx in line before each test, and undoes both after it; app.main is the
     * backend state the tests seed.
     */
    @get:Rule
    val app = SignedInApp()

    /**
     * Every test builds the activity through this helper, so the FCM token is always stored first.
     */
    private fun main(): MainActivity {
        AppPreferencesHelper(RuntimeEnvironment.getApplication()).setFcmToken("push-token")
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun aHelpRowUnderTheBankAccountsOpensItsPage() {
        // The seeded text is what the search below looks for, so the row is found by its label
        // rather than by an id.
        app.main.bankHelpPages += mapOf("pageId" to "1", "text" to "Adding a Bank One account", "background" to "")
        val main = main()
        // Idles and searches again on each try: findViewsWithText fills the list with every view
        // whose text matches, and firstOrNull stays null until the row is bound.
        StandIn.waitFor {
            app.idle()
            ArrayList<View>().also { main.window.decorView.findViewsWithText(it, "Adding a Bank One account", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()
        }.performClick()
        val help = StandIn.waitFor { app.idle(); main.supportFragmentManager.findFragmentById(R.id.action_container) as? HelpBankAccountFragment }
        // The page's title differs from the seeded row text, so it comes from the help page
        // itself.
        assertEquals("Adding an account", help.requireView().findViewById<TextView>(R.id.text_title).text.toString())
    }

    @Test
    fun atTheFirstStartTheReferralModalTakesAFriendsCode() {
        // the requests run in the background, as in the app (the config they bring is stored on the way)
        RxJavaPlugins.setIoSchedulerHandler(null)
        // Resetting RxAndroidPlugins also drops the rule's main-thread trampoline, so results come
        // back through the main looper instead of in line.
        RxAndroidPlugins.reset()
        val main = main()
        // Looked up by TAG and cast to a nullable type, so waitFor keeps trying while the sheet is
        // absent.
        val sheet = StandIn.waitFor { main.supportFragmentManager.findFragmentByTag(InputReferralCodeBottomSheet.TAG) as InputReferralCodeBottomSheet? }
        sheet.requireView().findViewById<EditText>(R.id.edit_code).setText("FRIEND42")
        sheet.requireView().findViewById<View>(R.id.button_submit).performClick()
        val accepted = StandIn.waitFor { main.supportFragmentManager.findFragmentByTag(YourReferralCodeAcceptedBottomSheet.TAG) }
        // The accepted sheet repeats the code typed into the first sheet.
        assertEquals("Your friend's code FRIEND42 is registered", accepted.requireView().findViewById<TextView>(R.id.text_code).text.toString())
    }

    @Test
    fun theSupportScreensChatRowOpensTheChatPage() {
        val main = main()
        main.findViewById<View>(R.id.tab_more).performClick()
        StandIn.waitFor { app.idle(); main.supportFragmentManager.findFragmentById(R.id.action_container) as? HomeMoreFragment }
            .requireView().findViewById<View>(R.id.row_support).performClick()
        // Lets the row's click finish before the started intent is read.
        app.idle()
        // The support activity is built from the intent main started for the support row.
        val support = Robolectric.buildActivity(UsersSupportActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        support.binding.buttonChat.performClick()
        app.idle()
        // The chat button must start an intent whose data is the chat page's address.
        assertEquals("https://pwa.example/chat", shadowOf(support).nextStartedActivity.dataString)
    }
}
