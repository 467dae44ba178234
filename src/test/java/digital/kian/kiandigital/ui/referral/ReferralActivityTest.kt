/*
 * Exercises ReferralActivity under the SignedInApp rule, whose backend answers from the mutable
 * ReferralRoutes.state. One test checks the home's code and score and that each home button puts
 * its page into R.id.container. Another checks that the reward guide starts an image load and pops
 * on close. The third follows a withdrawal from its sheet through to the recorded request, the
 * refreshed balance and the accepted sheet. Every click is followed by app.idle() so fragment
 * transactions and responses land before assertions.
 */
package digital.kian.kiandigital.ui.referral

import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.main.SignedInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.ReferralRoutes
import stubs.backend.ReferralState

@RunWith(RobolectricTestRunner::class)
class ReferralActivityTest {

    @get:Rule
    val app = SignedInApp()

    @Test
    fun theHomeShowsTheCodeAndScoreAndItsButtonsOpenThePagesInTheContainer() {
        // Set before the activity is built, because the home reads the code while it loads.
        ReferralRoutes.state.code = "KD-4821"
        val screen = Robolectric.buildActivity(ReferralActivity::class.java).setup().get()
        app.idle()
        // A fresh ReferralState supplies the expected score. This assumes the routes' state still
        // holds the same default totalScore.
        val held = ReferralState()
        assertEquals("KD-4821", screen.findViewById<TextView>(R.id.text_code).text.toString())
        assertEquals(held.totalScore.toString(), screen.findViewById<TextView>(R.id.text_score).text.toString())

        val pages = listOf(
            R.id.btn_rewards to RewardGuideFragment::class.java,
            R.id.btn_history to ReferralTransactionsHistoryFragment::class.java,
            R.id.btn_invite to ReferralInvitedListFragment::class.java,
            R.id.btn_withdraw to WithdrawDetailsFragment::class.java
        )
        // Each click replaces the page in R.id.container. The check after each click shows the
        // next button still works while an earlier page is showing.
        for ((button, page) in pages) {
            screen.findViewById<android.view.View>(button).performClick()
            app.idle()
            assertTrue(page.isInstance(screen.supportFragmentManager.findFragmentById(R.id.container)))
        }
    }

    @Test
    fun theRewardGuideShowsItsPictureAndCloses() {
        val screen = Robolectric.buildActivity(ReferralActivity::class.java).setup().get()
        app.idle()
        screen.findViewById<android.view.View>(R.id.btn_rewards).performClick()
        app.idle()
        val guide = screen.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        // Glide sets its request on a custom view target under glide_custom_view_target_tag, so a
        // non-null tag shows a load was started into image_background.
        assertNotNull(guide.findViewById<android.view.View>(R.id.image_background).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
        guide.findViewById<android.view.View>(R.id.button_close).performClick()
        app.idle()
        // Closing pops the guide and leaves the container empty.
        assertNull(screen.supportFragmentManager.findFragmentById(R.id.container))
    }

    @Test
    fun theWithdrawPageWithdrawsTheWithdrawableScoreThroughItsSheet() {
        val screen = Robolectric.buildActivity(ReferralActivity::class.java).setup().get()
        app.idle()
        screen.findViewById<android.view.View>(R.id.btn_withdraw).performClick()
        app.idle()
        val page = screen.supportFragmentManager.findFragmentById(R.id.container)!!
        // This btn_withdraw belongs to the withdraw page, so it is looked up in the page's view
        // and not the activity's.
        page.requireView().findViewById<android.view.View>(R.id.btn_withdraw).performClick()
        app.idle()
        val sheet = (screen.supportFragmentManager.findFragmentByTag(ReferralWithdrawBottomSheet.TAG) as ReferralWithdrawBottomSheet).requireView()
        val amount = sheet.findViewById<EditText>(R.id.edit_amount)
        // The amount field is prefilled with the default withdrawableScore, and the test then
        // overwrites it.
        assertEquals(ReferralState().withdrawableScore.toString(), amount.text.toString())
        amount.setText("400000")
        assertEquals("IR820540102680020817909002", sheet.findViewById<Spinner>(R.id.spinner_iban).selectedItem)
        sheet.findViewById<android.view.View>(R.id.btn_submit).performClick()
        app.idle()

        val held = ReferralRoutes.state
        // The recorded body sends the typed text as a Long and names an accountNumber rather than
        // the IBAN shown in the spinner.
        assertEquals(listOf(mapOf("amount" to 400_000L, "accountNumber" to "0101-4821")), held.withdrawals)
        // The balance is grouped with commas and followed by a space and a unit; startsWith
        // ignores the unit.
        assertTrue(page.requireView().findViewById<TextView>(R.id.text_balance).text.startsWith("500,000 "))
        val accepted = screen.supportFragmentManager.findFragmentByTag(ReferralWithdrawAcceptedBottomSheet.TAG)!!
        accepted.requireView().findViewById<android.view.View>(R.id.btn_confirm).performClick()
        app.idle()
        // Confirming dismisses the accepted sheet, so its tag no longer resolves.
        assertNull(screen.supportFragmentManager.findFragmentByTag(ReferralWithdrawAcceptedBottomSheet.TAG))
    }
}
