/*
 * Shows one portfolio's data as a pie chart with a list of colored labels. When the view is
 * created, the fragment observes the view model's loading and chartData live data. It then asks
 * the view model to load, using the levantId and portfolioId held by the activity-scoped container
 * view model. Each chartData emission rebuilds both the chart and the label list from the same
 * list of label/value pairs. Slice i and label row i therefore both use color index i.
 */
package digital.kian.kiandigital.ui.portfolio.overview.portfolio.sanat

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProviders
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
import adapter.ItemAdapter
import chart.PIE_CHART_COLORS
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.portfolio.overview.navigationoverview.container.PortfolioOverviewContainerViewModel
import databinding.FragmentPortfolioPiChartSanatBinding
import databinding.ItemPieChartBindingImpl

class PortfolioDetailsPiChartSanatFragment : BaseFragment<PortfolioDetailsPiChartSanatViewModel, FragmentPortfolioPiChartSanatBinding>(),
    OnChartValueSelectedListener {

    // region Variables

    // Resolves the view model in the owner that matches the scope
    override val viewModel: PortfolioDetailsPiChartSanatViewModel by lazy {
        // The scope is a fixed local, so only the FRAGMENT branch runs and this view model lives
        // as long as this fragment does.
        val scope = ViewModelScope.FRAGMENT
        when (scope) {
            ViewModelScope.ACTIVITY -> ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(PortfolioDetailsPiChartSanatViewModel::class.java)
            ViewModelScope.FRAGMENT -> ViewModelProviders.of(this, viewModelFactory)
                .get(PortfolioDetailsPiChartSanatViewModel::class.java)
            ViewModelScope.PARENT_FRAGMENT -> ViewModelProviders.of(parentFragment!!, viewModelFactory)
                .get(PortfolioDetailsPiChartSanatViewModel::class.java)
            ViewModelScope.TARGET_FRAGMENT -> ViewModelProviders.of(targetFragment!!, viewModelFactory)
                .get(PortfolioDetailsPiChartSanatViewModel::class.java)
        }
    }

    override val layoutId: Int = R.layout.fragment_portfolio_pi_chart_sanat
    val containerViewModel: PortfolioOverviewContainerViewModel by lazy {
        // With ACTIVITY scope, every fragment in the same activity gets the same container
        // instance, and that instance supplies the ids used in onViewCreated.
        val scope = ViewModelScope.ACTIVITY
        when (scope) {
            ViewModelScope.ACTIVITY -> ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(PortfolioOverviewContainerViewModel::class.java)
            ViewModelScope.FRAGMENT -> ViewModelProviders.of(this, viewModelFactory)
                .get(PortfolioOverviewContainerViewModel::class.java)
            ViewModelScope.PARENT_FRAGMENT -> ViewModelProviders.of(parentFragment!!, viewModelFactory)
                .get(PortfolioOverviewContainerViewModel::class.java)
            ViewModelScope.TARGET_FRAGMENT -> ViewModelProviders.of(targetFragment!!, viewModelFactory)
                .get(PortfolioOverviewContainerViewModel::class.java)
        }
    }

    companion object {
        private val chartColors = PIE_CHART_COLORS

        /**
         * Both the slice colors and the label icon tints index into this same list, so slice i and
         * label i match.
         */
        fun getColors() = chartColors
    }

    // endregion

    // region Methods

    private fun setupPieChart(data: ArrayList<Pair<String, Float>>) {
        with(binding.chart) {
            setExtraOffsets(0f, 0f, 0f, 0f)
            isDrawHoleEnabled = true
            setDrawEntryLabels(true)
            holeRadius = 45f
            setHoleColor(Color.WHITE)
            setEntryLabelColor(Color.WHITE)
            setEntryLabelTextSize(12f)
            setEntryLabelTypeface(ResourcesCompat.getFont(requireContext(), R.font.yekan_bakh_regular))
            // The transparent circle's radius equals the hole radius, so no translucent ring
            // appears around the hole.
            transparentCircleRadius = 45f
            // This runs on every chartData emission, so each reload replays the 1.5 second
            // animation.
            animateXY(1500, 1500)
            // Both listener callbacks below do nothing, so selecting a slice only highlights it.
            setOnChartValueSelectedListener(this@PortfolioDetailsPiChartSanatFragment)
            // Description
            val desc = Description()
            // An empty description text keeps the chart from drawing a caption in its corner.
            desc.text = ""
            description = desc
            // Legend
            legend.isEnabled = false
            // Data
            val entries = data.map { PieEntry(it.second, "${it.second}") }
            val dataSet = PieDataSet(entries, "")
            dataSet.sliceSpace = 3f
            dataSet.colors = ColorTemplate.createColors(getColors())
            val dataRich = PieData(dataSet)
            dataRich.setValueTextSize(12f)
            // With values turned off, the value text size, typeface and color set here have no
            // visible effect; only the entry labels enabled above are drawn.
            dataRich.setDrawValues(false)
            dataRich.setValueTypeface(ResourcesCompat.getFont(requireContext(), R.font.yekan_bakh_regular))
            dataRich.setValueTextColor(Color.WHITE)
            // Here `data` alone would refer to the method parameter, so `this.data` is needed to
            // set the chart's data.
            this.data = dataRich
        }
    }

    private fun populateLegend(data: ArrayList<Pair<String, Float>>) = with(binding) {
        // The adapter gets only the names, and row pos tints its icon with color pos. This keeps
        // the list in the same order as the slices.
        items = ItemAdapter(R.layout.item_pie_chart, data.map { it.first }, viewModel,
            fun ItemPieChartBindingImpl.(pos: Int) {
                label.text = item
                icon.drawable.setColorFilter(getColors()[pos], PorterDuff.Mode.LIGHTEN)
            })
    }

    private fun observeViewModel() = with(viewModel) {
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so
        // recreating the view does not stack duplicates.
        loading.observe(viewLifecycleOwner, this@PortfolioDetailsPiChartSanatFragment::onLoadingChanged)
        chartData.observe(viewLifecycleOwner, this@PortfolioDetailsPiChartSanatFragment::onChartDataChanged)
    }

    private fun onLoadingChanged(isLoading: Boolean?) {
        when (isLoading) {
            true -> binding.loadingView.startShimmer()
            false -> binding.loadingView.stopShimmer()
            // A null value is ignored; since loading starts as true, the shimmer runs until the
            // first response.
            null -> {}
        }
    }

    private fun onChartDataChanged(data: ArrayList<Pair<String, Float>>) {
        // The chart and the label list are rebuilt from the same list, so their order and color
        // indexes stay aligned.
        setupPieChart(data)
        populateLegend(data)
    }

    // endregion

    // region Lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // This runs on every view creation, so coming back to the fragment fetches again.
        // Meanwhile, the observer first receives the last cached chartData.
        viewModel.loadData(containerViewModel.state.levantId, containerViewModel.state.portfolioId)
    }

    // endregion

    // region Overriding

    override fun onBind(binding: FragmentPortfolioPiChartSanatBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel
        binding.loading = viewModel.loading
        // Only the current title value is copied; later changes to title are not observed here.
        binding.title = viewModel.title.value
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) = Unit

    override fun onNothingSelected() = Unit

    // endregion
}
