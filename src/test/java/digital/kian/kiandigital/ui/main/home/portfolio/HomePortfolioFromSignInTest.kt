/*
 * Starts a Backend with StandIn.start and signs in through StandIn.signInToMain, instead of using
 * a SignedInApp rule. The backend is therefore created inside the test and stopped after it. The
 * flow runs from the activate button through the national-code sheet to the portfolio list. It
 * ends in PortfolioOverviewContainerActivity, whose details fragment must show a total of
 * 100,000,000.
 */
package digital.kian.kiandigital.ui.main.home.portfolio

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.StandIn
import digital.kian.kiandigital.ui.main.home.portfolio.nationalcode.HomePortfolioNationalCodeDialog
import digital.kian.kiandigital.ui.portfolio.overview.navigationoverview.container.PortfolioOverviewContainerActivity
import digital.kian.kiandigital.ui.portfolio.overview.portfolio.PortfolioDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import repository.TokenRepository
import stubs.backend.Backend

@RunWith(RobolectricTestRunner::class)
class HomePortfolioFromSignInTest {

    private lateinit var backend: Backend

    @After
    fun stopBackend() = backend.stop()

    /** The sign-in's national code activates the card, which lists the user's portfolio; it opens with its assets. */
    @Test
    fun theUserActivatesTheirPortfolioWithTheirNationalCodeAndOpensItFromTheCard() {
        backend = StandIn.start()
        val main = StandIn.signInToMain("09121234567")
        StandIn.waitFor { main.findViewById<View>(R.id.button_activate)?.takeIf { it.isShown } }.performClick()
        val sheet = StandIn.waitFor { main.supportFragmentManager.findFragmentByTag(HomePortfolioNationalCodeDialog.TAG)?.view }
        // Types the national code that the token repository holds after sign-in, so it matches the
        // signed-in user.
        sheet.findViewById<EditText>(R.id.edit_national_code).setText(TokenRepository(main).nationalCode)
        sheet.findViewById<View>(R.id.button_submit).performClick()

        StandIn.waitFor {
            // The list is laid out so that its first row exists, and then that row is clicked.
            main.findViewById<RecyclerView>(R.id.recycler_view_portfolios)?.apply { layout(0, 0, 1000, 2000) }?.getChildAt(0)
        }.performClick()
        // Robolectric records started activities without launching them, so the started intent is
        // replayed into a freshly built activity.
        val details = Robolectric.buildActivity(PortfolioOverviewContainerActivity::class.java, StandIn.next(main)).setup().get()
        // The total is taken only once it is non-empty, that is, after the details have loaded.
        val assets = StandIn.waitFor {
            (details.supportFragmentManager.findFragmentById(R.id.portfolio_container) as? PortfolioDetailsFragment)
                ?.binding?.total?.text?.toString()?.takeIf { it.isNotEmpty() }
        }
        assertEquals("100,000,000", assets)
    }
}
