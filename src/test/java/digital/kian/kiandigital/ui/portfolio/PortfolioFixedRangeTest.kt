/*
 * Checks the round trip between the efficiency chart and the date range screen. Clicking the
 * fixed-range control starts DateRangeActivity for a result. The test feeds back a three-month
 * range that ends at the last history point, and the chart's view model must then show the range's
 * label and redraw with only the points inside it. The portfolio data comes from
 * PortfolioBackendRule's state, whose points lie a month apart.
 */
package digital.kian.kiandigital.ui.portfolio

import android.app.Activity
import android.content.Intent
import android.os.Looper
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.portfolio.PortfolioOverview
import digital.kian.kiandigital.ui.date.DateRangeActivity
import digital.kian.kiandigital.ui.portfolio.overview.PortfolioOverviewActivity
import digital.kian.kiandigital.ui.portfolio.overview.charts.efficiency.PortfolioEfficiencyChartFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.PortfolioState

@RunWith(RobolectricTestRunner::class)
class PortfolioFixedRangeTest {

    @get:Rule
    val backend = PortfolioBackendRule()

    @Test
    fun theEfficiencyChartsFixedRangeComesBackFromTheRangeScreenAndNarrowsTheChart() {
        val portfolio = backend.state.portfolios.getValue("P-1001")
        // The overview carries the seeded portfolio's start date and code, and levantId is passed
        // alongside, so the screens request that portfolio; the amounts and returns are only
        // shown.
        val overview = PortfolioOverview("Sara", "Ahmadi", portfolio.startContractDate, portfolio.startContractDate,
            "P-1001", "PRX7", 123_456_789.0, 2.5, 21.5, 0.0, -3.25)
        val activity = Robolectric.buildActivity(PortfolioOverviewActivity::class.java,
            Intent(backend.app, PortfolioOverviewActivity::class.java).putExtras(PortfolioOverviewActivity.newArguments(overview, portfolio.levantId)))
            .setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
        // The chart fragment is declared in the activity's layout and found by its container id.
        val chart = activity.supportFragmentManager.findFragmentById(R.id.overview_efficiency_chart) as PortfolioEfficiencyChartFragment

        chart.binding.fixedRange.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // The picker must be started for a result, and its component must name DateRangeActivity.
        assertEquals(DateRangeActivity::class.java.name, picker.intent.component!!.className)
        val end = portfolio.history.last().dateTime
        // StartDate and EndDate are epoch millis, the last point and three MONTHs before it; the
        // label comes back under SelectedFixedRangeValue.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("StartDate", end - 3 * PortfolioState.MONTH)
            .putExtra("EndDate", end).putExtra("SelectedFixedRangeValue", "Three months"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Three months", chart.viewModel.dateRangeText.value)
        // With points a month apart, a range whose ends both fall on points spans four of them:
        // end minus three, two, one and zero months.
        assertEquals(4, chart.binding.chart.data.getDataSetByIndex(0).values.size)
    }
}
