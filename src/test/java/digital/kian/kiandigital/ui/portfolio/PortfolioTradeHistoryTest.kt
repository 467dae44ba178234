/*
 * Drives the portfolio overview container into the trade-history screen. It checks that trades are
 * grouped by day with the latest first, that a trade row expands to show its total, and that the
 * range picker's answer narrows the days listed. PortfolioBackendRule supplies portfolio "P-1001",
 * whose startContractDate anchors every expected date. The container must finish before the
 * history activity can be built from the intent it started, and each action is followed by idle()
 * before any views are read.
 */
package digital.kian.kiandigital.ui.portfolio

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.date.DateRangeActivity
import digital.kian.kiandigital.ui.portfolio.overview.navigationoverview.container.PortfolioOverviewContainerActivity
import digital.kian.kiandigital.ui.portfolio.overview.tradehistory.PortfolioTradeHistoryActivity
import helper.ActivityHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import qj.PortfolioFragmentType
import stubs.backend.PortfolioState
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class PortfolioTradeHistoryTest {

    @get:Rule
    val backend = PortfolioBackendRule()

    /**
     * Runs every task queued on the paused main looper, so posted UI updates and RecyclerView
     * bindings are done before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The !! throws if no holder is bound at that position, so this is only called for rows laid
     * out after idle().
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun theTradeHistoryListsTheTradesByDayAndFiltersThemByTheRangePicked() {
        // the overview's trade history item opens the container, which hands over to the history
        val portfolio = backend.state.portfolios.getValue("P-1001")
        val start = portfolio.startContractDate
        val container = Robolectric.buildActivity(PortfolioOverviewContainerActivity::class.java,
            Intent(backend.app, PortfolioOverviewContainerActivity::class.java).putExtras(
                PortfolioOverviewContainerActivity.createArguments("P-1001", portfolio.levantId, start, PortfolioFragmentType.PortfolioTradeHistory)))
            .setup().get().also { idle() }
        // The container shows nothing itself: it finishes, and the intent it started is the one
        // the history activity is built from below.
        assertTrue(container.isFinishing)
        val history = Robolectric.buildActivity(PortfolioTradeHistoryActivity::class.java,
            shadowOf(container).nextStartedActivity).setup().get().also { idle() }

        // three days of trades, the latest (the sale) first
        val days = history.binding.recyclerView
        assertEquals(3, days.adapter!!.itemCount)
        // The expected text is start plus nine PortfolioState.MONTH steps, passed through
        // ActivityHelper.formatDate so the test never spells out a date format.
        assertEquals(ActivityHelper.formatDate(Date(start + 9 * PortfolioState.MONTH)),
            days.row(0).findViewById<TextView>(R.id.date).text.toString())
        val sale = days.row(0).findViewById<RecyclerView>(R.id.details).row(0)
        assertEquals(history.getString(R.string.portfolio_details_item_type_sell), sale.findViewById<TextView>(R.id.type).text.toString())
        assertEquals("200 units", sale.findViewById<TextView>(R.id.quantity).text.toString())
        sale.performClick()
        idle()
        // The row is looked up again rather than reusing sale, so the check reads whatever holder
        // is bound at position 0 once the click's work has run.
        val expanded = days.row(0).findViewById<RecyclerView>(R.id.details).row(0)
        assertEquals(View.VISIBLE, expanded.findViewById<View>(R.id.total_amount).visibility)
        assertEquals("6,200,000", expanded.findViewById<TextView>(R.id.total_amount).text.toString())

        // the range picker answers with the first week of the contract: the two days of buys
        history.binding.dateRange.performClick()
        val picker = shadowOf(history).nextStartedActivityForResult
        assertEquals(DateRangeActivity::class.java.name, picker.intent.component!!.className)
        // receiveResult below is matched to this started intent, and through it to request code
        // 3000.
        assertEquals(3000, picker.requestCode)
        // Both extras are epoch milliseconds. The sale at start + 9 months lies past EndDate and
        // drops out.
        shadowOf(history).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra("StartDate", start).putExtra("EndDate", start + 7 * PortfolioState.DAY))
        idle()
        assertEquals(2, days.adapter!!.itemCount)
        // After filtering, the second remaining day holds two trades in its nested details list.
        assertEquals(2, days.row(1).findViewById<RecyclerView>(R.id.details).adapter!!.itemCount)
    }
}
