/*
 * Shows the asset-type pie chart of the current portfolio, with a separate legend list beside it.
 * The fragment takes its own chart view model in fragment scope and reads the levant id and
 * portfolio id from the overview view model shared at activity scope. Once the activity is created
 * it starts observing, then asks for the chart. Each emitted list redraws the chart and rebuilds
 * the legend adapter, while the loading flag drives a shimmer placeholder.
 */
package digital.kian.kiandigital.ui.portfolio.overview.chart

import adapter.ItemAdapter
import chart.PIE_CHART_COLORS
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.ColorTemplate
import databinding.FragmentPortfolioPiChartSanatBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.portfolio.overview.PortfolioOverviewViewModel

class PieChartFragment : BaseFragment<AssetTypePieChartViewModel, FragmentPortfolioPiChartSanatBinding>(),
    OnChartValueSelectedListener {
    companion object {
        /**
         * PieChartItemBinder indexes this same palette by legend position, so each legend icon
         * takes the colour of its slice.
         */
        val colors = PIE_CHART_COLORS
    }



    /**
     * Created on first access through the provider's invoke and cast back to its concrete type in
     * the viewModel getter.
     */
    private val assetTypeViewModel by lazy(AssetTypeViewModelProvider(ViewModelScope.FRAGMENT, this))
    private val layoutResId = R.layout.fragment_portfolio_pi_chart_sanat
    private val portfolioOverview by lazy(PortfolioOverviewViewModelProvider(ViewModelScope.ACTIVITY, this))

    val portfolioOverviewViewModel: PortfolioOverviewViewModel
        get() = portfolioOverview as PortfolioOverviewViewModel

    override val layoutId: Int get() = layoutResId


    override val viewModel: AssetTypePieChartViewModel get() = assetTypeViewModel as AssetTypePieChartViewModel


    private fun setupChart(list: java.util.ArrayList<Pair<String, Float>>) {
        binding.chart.apply {
            setExtraOffsets(0f, 0f, 0f, 0f)
            isDrawHoleEnabled = true
            setDrawEntryLabels(true)
            setHoleColor(Color.WHITE)
            setEntryLabelColor(Color.WHITE)
            setEntryLabelTextSize(12f)
            setEntryLabelTypeface(ResourcesCompat.getFont(requireContext(), R.font.yekan_bakh_regular))
            setTransparentCircleRadius(45f)
            holeRadius = 45f
            animateXY(1500, 1500)
            setOnChartValueSelectedListener(this@PieChartFragment)
            description = Description().apply { text = "" }
            legend.isEnabled = false
        }


        val entries = ArrayList<PieEntry>()
        // Each slice is labelled with its numeric value as a string, not its title; titles go only
        // to the legend. List order is kept, so index i gets colour i in both places.
        for (i in 0 until list.size) {
            entries.add(
                PieEntry(
                    list[i].second, list[i].second.toString()
                )
            )
        }

        val dataSet = PieDataSet(entries, "")
        dataSet.sliceSpace = 3f
        dataSet.setColors(ColorTemplate.createColors(colors))

        val data = PieData(dataSet)
        binding.chart.data = data
        data.setValueTextSize(12f)
        // Values are not drawn, so the value text size, typeface and colour set below have no
        // visible effect unless drawing is turned back on.
        data.setDrawValues(false)
        data.setValueTypeface(ResourcesCompat.getFont(requireContext(), R.font.yekan_bakh_regular))
        data.setValueTextColor(Color.WHITE)

    }

    private fun setupLegend(list: ArrayList<Pair<String, Float>>) {
        val titles = ArrayList<String>(list.size)
        list.forEach {
            titles.add(it.first)
        }
        binding.adapter = ItemAdapter(R.layout.item_pie_chart, titles, viewModel, PieChartItemBinder)

    }

    private fun observeData() {
        viewModel.loading.observe(viewLifecycleOwner) {
            when (it) {
                true -> binding.shimmer.startShimmer()
                false -> binding.shimmer.stopShimmer()
            }
        }

        viewModel.pieChartData.observe(viewLifecycleOwner) {
            setupChart(it)
            setupLegend(it)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are attached before the load. loadPieChart sets loading to true at once, and
        // the data arrives later through onResponse, which triggers setupChart and setupLegend.
        observeData()
        viewModel.loadPieChart(
            portfolioOverviewViewModel.levantId,
            portfolioOverviewViewModel.portfolioOverview.portfolioId
        )
    }

    override fun onBind(binding: FragmentPortfolioPiChartSanatBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel
        binding.loading = viewModel.loading
        // Copies the title's current value once instead of binding the LiveData, so later changes
        // to categoryTitle do not reach the layout.
        binding.categoryTitle = viewModel.categoryTitle.value
    }

    /**
     * Slice selection is received here but ignored.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    override fun onNothingSelected() {
    }
}
