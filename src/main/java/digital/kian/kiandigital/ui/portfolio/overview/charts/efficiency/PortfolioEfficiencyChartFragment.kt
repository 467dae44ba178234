/*
 * Draws a two-line portfolio efficiency chart with MPAndroidChart and redraws it when its view
 * model publishes new data. On view creation it copies the portfolio id, levantId and contract
 * start date from the activity-scoped PortfolioOverviewViewModel into its own fragment-scoped view
 * model. It then configures the chart, subscribes to loading and chart LiveData, and, when a start
 * date exists, asks for a chart from that date to now. Each chart emission is a pair of entry
 * lists: the first becomes the filled primary line and supplies the x-axis labels, the second an
 * unfilled secondary line. Date ranges picked in another screen return through onActivityResult
 * and are handed to the view model.
 */
package digital.kian.kiandigital.ui.portfolio.overview.charts.efficiency

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import marker.ChartMarkerView
import charts.EntryAxisFormatter
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import databinding.FragmentPortfolioEfficiencyChartBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.portfolio.overview.PortfolioOverviewViewModel
import com.tomergoldst.tooltips.ToolTipsManager

class PortfolioEfficiencyChartFragment :
    BaseFragment<PortfolioEfficiencyChartViewModel, FragmentPortfolioEfficiencyChartBinding>() {

    lateinit var toolTipsManager: ToolTipsManager

    override val layoutId = R.layout.fragment_portfolio_efficiency_chart

    /**
     * The scope is fixed to FRAGMENT by let, so only that branch runs; lazy keeps requireActivity
     * and viewModelFactory untouched until viewModel is first read.
     */
    private val chartViewModelHolder = ViewModelScope.FRAGMENT.let { scope ->
        lazy {
            when (scope) {
                ViewModelScope.ACTIVITY -> ViewModelProviders.of(requireActivity(), viewModelFactory)
                    .get(PortfolioEfficiencyChartViewModel::class.java)
                ViewModelScope.FRAGMENT -> ViewModelProviders.of(this, viewModelFactory)
                    .get(PortfolioEfficiencyChartViewModel::class.java)
                ViewModelScope.PARENT_FRAGMENT -> ViewModelProviders.of(parentFragment!!, viewModelFactory)
                    .get(PortfolioEfficiencyChartViewModel::class.java)
                ViewModelScope.TARGET_FRAGMENT -> ViewModelProviders.of(targetFragment!!, viewModelFactory)
                    .get(PortfolioEfficiencyChartViewModel::class.java)
            }
        }
    }

    override val viewModel: PortfolioEfficiencyChartViewModel
        get() = chartViewModelHolder.value

    /**
     * Activity scope makes ViewModelProviders return the instance held by the host activity, so
     * this fragment reads the same overview object as other fragments of that activity.
     */
    private val portfolioOverviewViewModelHolder = ViewModelScope.ACTIVITY.let { scope ->
        lazy {
            when (scope) {
                ViewModelScope.ACTIVITY -> ViewModelProviders.of(requireActivity(), viewModelFactory)
                    .get(PortfolioOverviewViewModel::class.java)
                ViewModelScope.FRAGMENT -> ViewModelProviders.of(this, viewModelFactory)
                    .get(PortfolioOverviewViewModel::class.java)
                ViewModelScope.PARENT_FRAGMENT -> ViewModelProviders.of(parentFragment!!, viewModelFactory)
                    .get(PortfolioOverviewViewModel::class.java)
                ViewModelScope.TARGET_FRAGMENT -> ViewModelProviders.of(targetFragment!!, viewModelFactory)
                    .get(PortfolioOverviewViewModel::class.java)
            }
        }
    }

    val portfolioOverviewViewModel: PortfolioOverviewViewModel
        get() = portfolioOverviewViewModelHolder.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolTipsManager = ToolTipsManager()

        // The view model's ids and dates are filled from the shared overview before reloadChart is
        // reached.
        viewModel.portfolioId = portfolioOverviewViewModel.portfolioOverview.portfolioId
        viewModel.accountId = portfolioOverviewViewModel.levantId

        setupChart()
        observeViewModels()

        viewModel.startDate = portfolioOverviewViewModel.portfolioOverview.startContractDate
        val contractStartDate = viewModel.startDate
        // With a null start contract date no initial load is requested, and the chart stays empty
        // until a date range is picked.
        contractStartDate?.let { date ->
            val timestamp = date.toLong()
            viewModel.dateRangeText.value = getString(R.string.from_start_date)
            viewModel.fromDate = timestamp
            viewModel.toDate = System.currentTimeMillis()
            viewModel.reloadChart()
        }
    }

    override fun onBind(binding: FragmentPortfolioEfficiencyChartBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results for request code 2000 are handled, so a cancelled pick leaves the
        // current range unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 2000) {
            // -100 marks a date that was not picked
            val startDate = data?.getLongExtra("StartDate", -100)
            // If data is null, both dates and the fixed range are null; null never equals -100L,
            // so nulls reach onDateRangeSelected unchanged.
            val endDate = data?.getLongExtra("EndDate", -100)
            val chosenFixedRange = data?.getStringExtra("SelectedFixedRangeValue")
            viewModel.onDateRangeSelected(
                if(startDate == -100L) null else startDate,
                if (endDate == -100L) null else endDate,
                chosenFixedRange
            )
        }
    }

    /**
     * Both y axes are hidden completely, so only the lines and x labels are drawn; dragging works,
     * but pinch and double-tap zoom are off.
     */
    private fun setupChart() = with(binding) {
        chart.setBackgroundColor(Color.WHITE)
        chart.description.isEnabled = false
        chart.setTouchEnabled(true)
        chart.setPinchZoom(false)
        chart.setDoubleTapToZoomEnabled(false)
        chart.setDragEnabled(true)

        chart.axisLeft.apply {
            setDrawGridLines(false)
            setDrawZeroLine(false)
            setDrawLabels(false)
            setDrawAxisLine(false)
        }
        chart.axisRight.apply {
            setDrawGridLines(false)
            setDrawZeroLine(false)
            setDrawLabels(false)
            setDrawAxisLine(false)
        }
        chart.xAxis.apply {
            setDrawGridLines(false)
            setDrawAxisLine(false)
            setDrawLabels(true)
            setAvoidFirstLastClipping(true)
            // With force set to true, exactly three labels are spaced evenly between the axis
            // minimum and maximum, not placed at entry positions.
            setLabelCount(3, true)
            setPosition(XAxis.XAxisPosition.BOTTOM)
            setTextColor(ContextCompat.getColor(requireContext(),R.color.bluey_grey))
            setTextSize(10f)
            setTypeface(ResourcesCompat.getFont(requireContext(), R.font.yekan_bakh_regular)!!)
        }
        chart.animateX(500)
        chart.legend.setForm(Legend.LegendForm.LINE)
    }

    private fun observeViewModels() {
        // Observers are bound to viewLifecycleOwner, so they stop once the view is destroyed and
        // never touch a binding that no longer exists.
        viewModel.loadingEvent.observe(viewLifecycleOwner) { isLoading ->
            this@PortfolioEfficiencyChartFragment.onLoadingChanged(isLoading)
        }
        viewModel.chartData.observe(viewLifecycleOwner) { chartData ->
            this@PortfolioEfficiencyChartFragment.onChartDataChanged(chartData)
        }
    }

    /**
     * A null emission is drawn as two empty lists, so the chart is reset instead of keeping the
     * old lines.
     */
    private fun onChartDataChanged(chartData: Pair<List<Entry>, List<Entry>>?) = with(binding) {
        toolTipsManager.clear()
        // clear() drops the chart's data, so the following showChartData call builds new data
        // sets; tooltips are cleared first so no marker from the old data remains.
        chart.clear()
        chart.animateX(500)
        if (chartData == null) {
            this@PortfolioEfficiencyChartFragment.showChartData(Pair(emptyList(), emptyList()))
        } else {
            this@PortfolioEfficiencyChartFragment.showChartData(chartData)
        }
    }

    /**
     * A new marker view is built on each call and tied to the chart and its layout before the data
     * is set.
     */
    private fun showChartData(chartData: Pair<List<Entry>, List<Entry>>) = with(binding) {
        val mv = if (viewModel?.loadingEvent?.value == true) {
            ChartMarkerView(
                requireContext(),
                R.layout.custom_chart_marker_view,
                binding.chartLayout,
                toolTipsManager
            )
        } else {
            ChartMarkerView(
                requireContext(),
                R.layout.custom_chart_marker_view,
                binding.chartLayout,
                toolTipsManager
            )
        }
        mv.setChartView(chart)
        chart.setMarker(mv)

        if (chart.data != null &&
            chart.data.dataSetCount > 0) {
            (chart.data.getDataSetByIndex(0) as LineDataSet).setValues(chartData.first)
            (chart.data.getDataSetByIndex(0) as LineDataSet).setValues(chartData.second)
            (chart.data.getDataSetByIndex(0) as LineDataSet).notifyDataSetChanged()
            (chart.data.getDataSetByIndex(0) as LineDataSet).notifyDataSetChanged()
            // The data object recomputes its value bounds, then the chart recomputes axes and
            // legend from them before the next draw.
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            if (viewModel?.loadingEvent?.value == true) {
                // Axis labels are built from the first list only; the second line is labelled
                // through the same formatter.
                chart.xAxis.setValueFormatter(EntryAxisFormatter(chartData.first))
            } else {
                chart.xAxis.setValueFormatter(EntryAxisFormatter(chartData.first))
            }
            // The primary series gets an empty label, no circles and no value text; highlighting
            // is off, so touches do not select its points.
            val set1 = LineDataSet(chartData.first, "")
            with(set1) {
                setDrawValues(false)
                setCircleRadius(0f)
                setCircleHoleRadius(0f)
                setLineWidth(2f)
                setColor(ContextCompat.getColor(requireContext(), R.color.lightMode_primary))
                setDrawCircles(false)
                setDrawFilled(true)
                // fill down to the left axis value
                setFillFormatter { _, _ -> chart.axisLeft.axisMinimum }
                setDrawHighlightIndicators(false)
                setHighlightEnabled(false)
                setFillDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.chart_fade))
            }
            // The secondary series has the same styling but no fill and its own colour, so it is
            // drawn as a plain line over the filled one.
            val set2 = LineDataSet(chartData.second, "")
            with(set2) {
                setDrawValues(false)
                setCircleRadius(0f)
                setCircleHoleRadius(0f)
                setLineWidth(2f)
                setColor(ContextCompat.getColor(requireContext(), R.color.lightMode_secondary))
                setDrawCircles(false)
                setDrawHighlightIndicators(false)
                setHighlightEnabled(false)
            }
            // The list order sets the data set indexes: set1 is index 0 and set2 is index 1.
            chart.setData(LineData(arrayListOf<ILineDataSet>(set1, set2)))
        }
    }

    private fun onLoadingChanged(isLoading: Boolean?) {

    }
}
