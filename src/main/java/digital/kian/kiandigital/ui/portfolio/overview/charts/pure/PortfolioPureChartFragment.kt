/*
 * Shows a filled line chart of pure-money values for the portfolio currently open in the overview
 * screen. onViewCreated copies portfolioId and levantId from the activity-scoped
 * PortfolioOverviewViewModel into this fragment's own view model, sets up the chart, starts
 * observing chartData and only then asks for a load. The ids must be set before loadChart because
 * they are lateinit in the view model. Each chartData emission clears the old tooltips and chart
 * and redraws, and null is drawn as an empty data set.
 */
package digital.kian.kiandigital.ui.portfolio.overview.charts.pure

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.portfolio.overview.PortfolioOverviewViewModel
import com.tomergoldst.tooltips.ToolTipsManager
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import charts.EntryAxisFormatter
import marker.ChartMarkerView
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import databinding.FragmentPortfolioPureChartBinding

class PortfolioPureChartFragment :
    BaseFragment<PortfolioPureChartViewModel, FragmentPortfolioPureChartBinding>() {

    /**
     * The scope is fixed to FRAGMENT, so only the fragment branch runs and the view model lives as
     * long as this fragment.
     */
    override val viewModel: PortfolioPureChartViewModel by lazy {
        val scope = ViewModelScope.FRAGMENT
        when (scope) {
            ViewModelScope.ACTIVITY ->
                ViewModelProviders.of(requireActivity(), viewModelFactory)[PortfolioPureChartViewModel::class.java]
            ViewModelScope.FRAGMENT ->
                ViewModelProviders.of(this, viewModelFactory)[PortfolioPureChartViewModel::class.java]
            ViewModelScope.PARENT_FRAGMENT ->
                ViewModelProviders.of(parentFragment!!, viewModelFactory)[PortfolioPureChartViewModel::class.java]
            ViewModelScope.TARGET_FRAGMENT ->
                ViewModelProviders.of(targetFragment!!, viewModelFactory)[PortfolioPureChartViewModel::class.java]
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_portfolio_pure_chart

    /**
     * The ACTIVITY scope returns the instance shared by the fragments of the hosting activity,
     * which is where the portfolio and levant ids are read from.
     */
    val overviewViewModel: PortfolioOverviewViewModel by lazy {
        val scope = ViewModelScope.ACTIVITY
        when (scope) {
            ViewModelScope.ACTIVITY ->
                ViewModelProviders.of(requireActivity(), viewModelFactory)[PortfolioOverviewViewModel::class.java]
            ViewModelScope.FRAGMENT ->
                ViewModelProviders.of(this, viewModelFactory)[PortfolioOverviewViewModel::class.java]
            ViewModelScope.PARENT_FRAGMENT ->
                ViewModelProviders.of(parentFragment!!, viewModelFactory)[PortfolioOverviewViewModel::class.java]
            ViewModelScope.TARGET_FRAGMENT ->
                ViewModelProviders.of(targetFragment!!, viewModelFactory)[PortfolioOverviewViewModel::class.java]
        }
    }

    /**
     * Created again on each onViewCreated and shared with every marker, so onChartDataChanged can
     * remove tooltips left by the previous drawing.
     */
    lateinit var toolTipsManager: ToolTipsManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolTipsManager = ToolTipsManager()
        // These assignments must come before loadChart, or reading the unset lateinit ids inside
        // the view model throws.
        viewModel.portfolioId = overviewViewModel.portfolioOverview.portfolioId
        viewModel.levantId = overviewViewModel.levantId
        configureChart()
        // Observation is tied to viewLifecycleOwner, and LiveData hands its latest value to a new
        // observer, so a recreated view redraws data already loaded.
        observeChartData()
        viewModel.loadChart()
    }

    override fun onBind(binding: FragmentPortfolioPureChartBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel
    }

    /**
     * Both y axes are fully hidden, so only the line, its fill and the bottom x-axis labels are
     * visible.
     */
    private fun configureChart() = with(binding.chart) {
        setBackgroundColor(Color.WHITE)
        description.isEnabled = false
        setTouchEnabled(true)
        setPinchZoom(false)
        isDoubleTapToZoomEnabled = false
        isDragEnabled = true

        axisLeft.apply {
            setDrawGridLines(false)
            setDrawLabels(false)
            setDrawAxisLine(false)
            setDrawZeroLine(false)
        }
        axisRight.apply {
            setDrawGridLines(false)
            setDrawLabels(false)
            setDrawAxisLine(false)
            setDrawZeroLine(false)
        }
        xAxis.apply {
            setDrawGridLines(false)
            setDrawAxisLine(false)
            setDrawLabels(true)
            setAvoidFirstLastClipping(true)
            // With force set to true, exactly three evenly spaced labels are drawn, and they need
            // not fall on data points.
            setLabelCount(3, true)
            position = XAxis.XAxisPosition.BOTTOM
            textColor = ContextCompat.getColor(requireContext(), R.color.bluey_grey)
            textSize = 10f
            // The !! throws if the font resource cannot be loaded.
            typeface = ResourcesCompat.getFont(
                requireContext(), R.font.yekan_bakh_regular
            )!!
        }
        animateX(500)
        legend.form = Legend.LegendForm.LINE
    }

    private fun observeChartData() {
        viewModel.chartData.observe(viewLifecycleOwner, Observer {
            onChartDataChanged(it)
        })
    }

    private fun onChartDataChanged(data: Pair<List<Entry>, List<Int>>?) {
        toolTipsManager.clear()
        // clear() drops the chart's data, so the following showChartData call finds chart.data
        // null and builds a new data set.
        binding.chart.clear()
        binding.chart.animateX(500)
        if (data == null) {
            // Null data still goes through showChartData, which leaves an empty chart with no
            // line.
            showChartData(listOf(), listOf())
        } else {
            showChartData(data.first, data.second)
        }
    }

    private fun showChartData(entryList: List<Entry>, colors: List<Int>) {
        val chart = binding.chart
        // A new marker is built on every draw, placing its tooltips in markerContainer through the
        // shared toolTipsManager.
        val marker = ChartMarkerView(
            requireContext(),
            R.layout.custom_chart_marker_view,
            binding.markerContainer,
            toolTipsManager
        )
        marker.chartView = chart
        chart.marker = marker

        // This branch only swaps the values of the existing first data set and leaves its colours
        // and the axis formatter as they were.
        if (chart.data != null && chart.data.dataSetCount > 0) {
            val set1 = chart.data.getDataSetByIndex(0) as LineDataSet
            set1.values = entryList
            set1.notifyDataSetChanged()
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            // The x-axis labels are taken from this entry list, so the formatter is replaced
            // together with the data set.
            chart.xAxis.valueFormatter = EntryAxisFormatter(entryList)
            val set1 = LineDataSet(entryList, "")
            set1.setDrawValues(false)
            set1.circleRadius = 0f
            set1.circleHoleRadius = 0f
            set1.lineWidth = 2f
            // Line segments take their colours from this list by index, which lets the view model
            // recolour single segments.
            set1.colors = colors
            set1.setDrawCircles(false)
            set1.setDrawFilled(true)
            // Fill down to the bottom of the left axis
            set1.setFillFormatter { _, _ -> chart.axisLeft.axisMinimum }
            set1.setDrawHighlightIndicators(false)
            set1.isHighlightEnabled = false
            // A transparent drawable makes the enabled fill invisible.
            set1.fillDrawable = ContextCompat.getDrawable(requireContext(), R.color.transparent)
            val dataSets: ArrayList<ILineDataSet> = ArrayList()
            dataSets.add(set1)
            val data = LineData(dataSets)
            chart.data = data
        }
    }
}
