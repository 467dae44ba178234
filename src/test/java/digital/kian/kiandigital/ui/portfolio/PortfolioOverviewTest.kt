/*
 * Opens PortfolioOverviewActivity for the seeded portfolio P-1001 through PortfolioBackendRule and
 * checks what each fragment in its layout draws from the backend's answers: the header and
 * details, the pure-value chart, the efficiency chart, the asset-type pie, and the sections the
 * navigation fragment opens in PortfolioOverviewContainerActivity. open and section both idle the
 * main looper after setup, so answers are on screen when read. Because the screen reads
 * backend.state only as it loads, a test that changes that state does so before calling open.
 */
package digital.kian.kiandigital.ui.portfolio

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.LineDataSet
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.portfolio.PortfolioOverview
import digital.kian.kiandigital.ui.portfolio.overview.PortfolioOverviewActivity
import digital.kian.kiandigital.ui.portfolio.overview.briefstatus.PortfolioBriefStatusFragment
import digital.kian.kiandigital.ui.portfolio.overview.briefstatus.manual.PortfolioFinancialManualBottomSheet
import digital.kian.kiandigital.ui.portfolio.overview.chart.PieChartFragment
import digital.kian.kiandigital.ui.portfolio.overview.charts.efficiency.PortfolioEfficiencyChartFragment
import digital.kian.kiandigital.util.resource.ResourceProvider
import org.junit.Assert.assertTrue
import digital.kian.kiandigital.ui.portfolio.overview.charts.pure.PortfolioPureChartFragment
import digital.kian.kiandigital.ui.portfolio.overview.details.PortfolioOverviewDetailsFragment
import digital.kian.kiandigital.ui.portfolio.overview.navigationoverview.PortfolioOverviewNavigationFragment
import digital.kian.kiandigital.ui.portfolio.overview.navigationoverview.container.PortfolioOverviewContainerActivity
import digital.kian.kiandigital.ui.portfolio.overview.portfolio.PortfolioDetailsFragment
import digital.kian.kiandigital.ui.portfolio.overview.totalbalance.PortfolioTotalBalanceFragment
import helper.ActivityHelper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class PortfolioOverviewTest {

    @get:Rule
    val backend = PortfolioBackendRule()

    /**
     * Builds the overview arguments from the seeded portfolio and its levantId, then starts the
     * activity and idles it.
     */
    private fun open(): PortfolioOverviewActivity {
        val portfolio = backend.state.portfolios.getValue("P-1001")
        val overview = PortfolioOverview("Sara", "Ahmadi", portfolio.startContractDate, portfolio.startContractDate,
            "P-1001", "PRX7", 123_456_789.0, 2.5, 21.5, 0.0, -3.25)
        val intent = Intent(backend.app, PortfolioOverviewActivity::class.java)
            .putExtras(PortfolioOverviewActivity.newArguments(overview, portfolio.levantId))
        return Robolectric.buildActivity(PortfolioOverviewActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun theOverviewShowsThePortfolioAndItsPureValueOverTheLastYear() {
        val activity = open()
        val res = activity.resources
        // The header joins the first name, the last name and the portfolio code with spaces.
        assertEquals("Sara Ahmadi PRX7", activity.binding.headerTitle.text.toString())

        val details = (activity.supportFragmentManager.findFragmentById(R.id.overview_details) as PortfolioOverviewDetailsFragment).binding
        // The pure value is grouped and followed by the rial string, and returns print as given
        // with a percent sign; the negative index return is drawn in tomato while twrr is drawn in
        // grass.
        assertEquals("123,456,789 " + res.getString(R.string.rial), details.pureValue.text.toString())
        assertEquals("21.5%", details.mwrrText.text.toString())
        assertEquals("-3.25%", details.indexReturnText.text.toString())
        assertEquals(ContextCompat.getColor(activity, R.color.grass), details.twrrText.currentTextColor)
        assertEquals(ContextCompat.getColor(activity, R.color.tomato), details.indexReturnText.currentTextColor)

        // pure-money-report?monthLimit=12: the points of months 6 to 18; month 12's withdrawal marks
        // the segment before it
        val chart = (activity.supportFragmentManager.findFragmentById(R.id.overview_pure_chart) as PortfolioPureChartFragment).binding.chart
        val line = chart.data.getDataSetByIndex(0) as LineDataSet
        // Dropping six points leaves the 13 the twelve-month request returns.
        val points = backend.state.portfolios.getValue("P-1001").history.drop(6)
        assertEquals(points.map { it.pureValue.toFloat() }, line.values.map { it.y })
        val plain = ContextCompat.getColor(activity, R.color.textColorTeritary)
        // Of those 13 colours, index 5 is the segment ending at month 12, since 6 + 5 = 11; it
        // alone takes errorColor.
        assertEquals(List(13) { if (it == 5) ContextCompat.getColor(activity, R.color.errorColor) else plain }, line.colors)
        // The x axis turns the first point's x value back into that point's date as ActivityHelper
        // formats it.
        assertEquals(ActivityHelper.formatDate(Date(points[0].dateTime)),
            chart.xAxis.valueFormatter.getFormattedValue(line.values[0].x))
    }

    @Test
    fun theNavigationOpensTheAssetsAndTheBalanceSheetInTheSectionContainer() {
        val overview = open()
        val navigation = (overview.supportFragmentManager.findFragmentById(R.id.overview_navigation)
            as PortfolioOverviewNavigationFragment).binding

        navigation.detailsItem.performClick()
        // Each navigation item starts the container activity; section replays that intent and
        // returns the fragment placed in portfolio_container.
        val details = section(shadowOf(overview).nextStartedActivity) as PortfolioDetailsFragment
        assertEquals(overview.getString(R.string.portfolio_details), (details.activity as PortfolioOverviewContainerActivity).binding.title.text.toString())
        assertEquals("100,000,000", details.binding.total.text.toString())
        // Position 0 already has a bound holder because setup and idling have laid the list out.
        val steel = details.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Sample Steel Co", steel.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("25.0%", steel.findViewById<TextView>(R.id.share).text.toString())
        // Clicking a row expands it in place once the looper is idled, showing its details,
        // including the share count.
        steel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val expanded = details.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.VISIBLE, expanded.findViewById<View>(R.id.details).visibility)
        assertEquals("1,000", expanded.findViewById<TextView>(R.id.count).text.toString())

        navigation.totalBalanceItem.performClick()
        val balance = section(shadowOf(overview).nextStartedActivity) as PortfolioTotalBalanceFragment
        // The balance list has Assets first and Cash second; only the Cash total is checked.
        val accounts = (0..1).map { balance.binding.recyclerView.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("Assets", "Cash"), accounts.map { it.findViewById<TextView>(R.id.account_name).text.toString() })
        assertEquals("5,000,000", accounts[1].findViewById<TextView>(R.id.total_value).text.toString())
    }

    /**
     * Builds the container activity from a recorded intent, idles it, and returns whatever
     * fragment sits in portfolio_container.
     */
    private fun section(intent: Intent) =
        Robolectric.buildActivity(PortfolioOverviewContainerActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
            .supportFragmentManager.findFragmentById(R.id.portfolio_container)

    @Test
    fun aPortfolioWithoutHistoryDrawsAnEmptyUnlabelledChart() {
        // With history cleared before open, the backend answers with no points; the chart gets an
        // empty data set, and its formatter returns an empty label for any x.
        backend.state.portfolios.getValue("P-1001").history.clear()
        val chart = (open().supportFragmentManager.findFragmentById(R.id.overview_pure_chart) as PortfolioPureChartFragment).binding.chart
        assertEquals(0, chart.data.getDataSetByIndex(0).values.size)
        assertEquals("", chart.xAxis.valueFormatter.getFormattedValue(0f))
    }

    @Test
    fun theEfficiencyChartSwitchesFromMoneyToTimeWeightedReturns() {
        val chart = (open().supportFragmentManager.findFragmentById(R.id.overview_efficiency_chart) as PortfolioEfficiencyChartFragment).binding
        val history = backend.state.portfolios.getValue("P-1001").history
        // Series 0 is the selected return type and series 1 the index, both taken straight from
        // the history points.
        fun series(index: Int) = chart.chart.data.getDataSetByIndex(index).values.map { it.y }
        assertEquals(history.map { it.mwrr.toFloat() }, series(0))
        assertEquals(history.map { it.index.toFloat() }, series(1))

        // Switching to time-weighted returns replaces only series 0; the index series is left as
        // it was.
        chart.twrr.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(history.map { it.twrr.toFloat() }, series(0))
    }

    @Test
    fun theBriefStatusShowsThePureValueAndItsHelpTheFinancialManual() {
        val overview = open()
        (overview.supportFragmentManager.findFragmentById(R.id.overview_navigation) as PortfolioOverviewNavigationFragment)
            .binding.briefStatusItem.performClick()
        val brief = section(shadowOf(overview).nextStartedActivity) as PortfolioBriefStatusFragment
        val pure = backend.state.portfolios.getValue("P-1001").history.last().pureValue
        // The brief status shows the last history point's pure value, formatted with the resources
        // so it carries the unit.
        assertEquals(ActivityHelper.formatAmount(pure, ResourceProvider(overview)), brief.binding.pureCurrentValue.text.toString())
        // the summary's date and amounts as the app writes them
        val start = backend.state.portfolios.getValue("P-1001").startContractDate
        // The first summary row holds the formatted start date, and the second holds the pure
        // value and the accessible cash on two lines.
        assertEquals(listOf("Start: " + ActivityHelper.formatDate(Date(start)),
            "Pure current value: ${ActivityHelper.formatAmount(pure)}\nAccessible: 5,000,000"),
            (0..1).map { brief.binding.recyclerView.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.summaries).text.toString() })

        brief.binding.help.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Help opens the manual as a child bottom sheet found by its TAG, and a non-empty adapter
        // shows that its entries were loaded.
        val manual = brief.childFragmentManager.findFragmentByTag(PortfolioFinancialManualBottomSheet.TAG) as PortfolioFinancialManualBottomSheet
        assertTrue(manual.binding.recyclerView.adapter!!.itemCount > 0)
    }

    @Test
    fun thePiesShareThePortfolioByAssetTypeAndIndustry() {
        val overview = open()
        val types = (overview.supportFragmentManager.findFragmentById(R.id.overview_pie_chart) as PieChartFragment).binding.chart
        // The asset-type pie on the overview splits the portfolio 55 to 45.
        assertEquals(listOf(55f, 45f), types.data.dataSet.values.map { it.y })

        (overview.supportFragmentManager.findFragmentById(R.id.overview_navigation) as PortfolioOverviewNavigationFragment)
            .binding.detailsItem.performClick()
        val details = section(shadowOf(overview).nextStartedActivity) as PortfolioDetailsFragment
        // Each chart fragment inside the details holds a PieChart with id chart, and its values
        // are sorted so the check does not depend on slice order.
        fun pie(id: Int) = (details.childFragmentManager.findFragmentById(id)!!.view!!.findViewById<PieChart>(R.id.chart))
            .data.dataSet.values.map { it.y }.sorted()
        assertEquals(listOf(25f, 30f, 45f), pie(R.id.details_sanat_chart))
        assertEquals(listOf(25f, 30f, 45f), pie(R.id.details_sector_chart))
    }
}
