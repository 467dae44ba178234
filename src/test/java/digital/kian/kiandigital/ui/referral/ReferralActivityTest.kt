package digital.kian.kiandigital.ui.referral

import android.widget.TextView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.main.SignedInApp
import org.junit.Assert.assertEquals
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
        val screen = Robolectric.buildActivity(ReferralActivity::class.java).setup().get()
        app.idle()
        val held = ReferralState()
        assertEquals(held.code, screen.findViewById<TextView>(R.id.text_code).text.toString())
        assertEquals(held.totalScore.toString(), screen.findViewById<TextView>(R.id.text_score).text.toString())

        val pages = listOf(
            R.id.btn_rewards to RewardGuideFragment::class.java,
            R.id.btn_history to ReferralTransactionsHistoryFragment::class.java,
            R.id.btn_invite to ReferralInvitedListFragment::class.java,
            R.id.btn_withdraw to WithdrawDetailsFragment::class.java
        )
        for ((button, page) in pages) {
            screen.findViewById<android.view.View>(button).performClick()
            app.idle()
            assertTrue(page.isInstance(screen.supportFragmentManager.findFragmentById(R.id.container)))
        }
    }

    @Test
    fun theWithdrawPageWithdrawsTheWithdrawableScoreThroughItsSheet() {
        val screen = Robolectric.buildActivity(ReferralActivity::class.java).setup().get()
        app.idle()
        screen.findViewById<android.view.View>(R.id.btn_withdraw).performClick()
        app.idle()
        val page = screen.supportFragmentManager.findFragmentById(R.id.container)!!
        page.requireView().findViewById<android.view.View>(R.id.btn_withdraw).performClick()
        app.idle()
        val sheet = screen.supportFragmentManager.findFragmentByTag(ReferralWithdrawBottomSheet.TAG) as ReferralWithdrawBottomSheet
        sheet.requireView().findViewById<android.view.View>(R.id.btn_submit).performClick()
        app.idle()

        val held = ReferralRoutes.state
        assertEquals(listOf(ReferralState().withdrawableScore), held.withdrawals.map { it["amount"] })
        assertEquals(0L, held.withdrawableScore)
        assertTrue(screen.supportFragmentManager.findFragmentByTag(ReferralWithdrawAcceptedBottomSheet.TAG) != null)
    }
}
