/*
 * Builds MainActivity under SignedInApp and waits for the home fund card's list to reach four
 * children. The first test checks the three fund names and the ETF row's pending-buy text. The
 * second test clicks rows and checks which account screen each one starts, and with which ds_code.
 */
package digital.kian.kiandigital.ui.main.home.fund

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.StandIn
import digital.kian.kiandigital.ui.fund.account.FundAccountOverviewActivity
import digital.kian.kiandigital.ui.fund.etf.account.EtfFundAccountOverviewActivity
import digital.kian.kiandigital.ui.main.MainActivity
import digital.kian.kiandigital.ui.main.SignedInApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.AppPreferencesHelper

@RunWith(RobolectricTestRunner::class)
class HomeFundCardTest {

    @get:Rule
    val app = SignedInApp()

    private lateinit var main: MainActivity

    /** The card's rows once the funds are in: the owner's header, then the funds held. */
    private fun card(): RecyclerView {
        AppPreferencesHelper(RuntimeEnvironment.getApplication()).setFcmToken("push-token")
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return StandIn.waitFor {
            // Laid out at 1000 by 2000, and accepted only once the list has exactly four children.
            app.idle(); main.findViewById<RecyclerView>(R.id.recycler_view_funds)?.apply { layout(0, 0, 1000, 2000) }?.takeIf { it.childCount == 4 }
        }
    }

    /**
     * Finds the single row among children 1 to 3 whose fund name equals the given text, skipping
     * child 0. single throws if no row or several rows match.
     */
    private fun RecyclerView.row(fundName: String) =
        (1..3).map(::getChildAt).single { it.findViewById<TextView>(R.id.text_fund_name).text == fundName }

    @Test
    fun theHomeTabsFundCardListsTheFundsTheUserHoldsUnderTheirOwner() {
        val funds = card()
        // the ETF stand-in holds units of its fund too
        assertEquals(listOf("Sample Fixed Income Fund", "Sample Equity Fund", "Sample ETF Fund"),
            (1..3).map { funds.getChildAt(it).findViewById<TextView>(R.id.text_fund_name).text.toString() }.sorted().reversed())
        // The pending text is the home_fund_pending_title_ format, filled in with the ETF
        // pending-buy title.
        assertEquals(main.getString(R.string.home_fund_pending_title_, main.getString(R.string.fund_etf_pending_buy_title)),
            funds.row("Sample ETF Fund").findViewById<TextView>(R.id.text_pending_buy).text)
    }

    @Test
    fun aHeldFundsRowOpensItsAccountTheMutualFundsOrTheEtfs() {
        val funds = card()
        funds.row("Sample Fixed Income Fund").performClick()
        val mutual = StandIn.next(main)
        assertEquals(FundAccountOverviewActivity::class.java.name, mutual.component!!.className)
        // The mutual fund row passes ds_code 11100, and the ETF row passes 12000 to the ETF
        // overview.
        assertEquals("11100", mutual.getStringExtra("ds_code"))

        funds.row("Sample ETF Fund").performClick()
        val etf = StandIn.next(main)
        assertEquals(EtfFundAccountOverviewActivity::class.java.name, etf.component!!.className)
        assertEquals("12000", etf.getStringExtra("ds_code"))
    }
}
