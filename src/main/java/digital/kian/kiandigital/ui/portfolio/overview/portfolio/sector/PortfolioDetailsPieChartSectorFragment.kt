/*
 * Shows a portfolio's sector breakdown as a pie chart with a legend list beside it. In
 * onActivityCreated the fragment starts observing its own view model, then asks it to load sectors
 * using the levantId and portfolioId held in the activity-scoped container view model's state.
 * Each list of (name, value) pairs that the view model posts redraws the chart and rebuilds the
 * legend. Chart slices and legend rows both take their colors by position from emptyIntArray, so a
 * row's swatch matches its slice. The loading LiveData starts and stops the shimmer placeholder.
 */
package digital.kian.kiandigital.ui.portfolio.overview.portfolio.sector

import adapter.ItemAdapter
import chart.PIE_CHART_COLORS
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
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
import databinding.FragmentPortfolioPiChartSanatBinding
import databinding.ItemPieChartBindingImpl
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.portfolio.overview.navigationoverview.container.PortfolioOverviewContainerViewModel

class PortfolioDetailsPieChartSectorFragment :
    BaseFragment<PortfolioDetailsPieChartSectorViewModel, FragmentPortfolioPiChartSanatBinding>(),
    OnChartValueSelectedListener {

    // The view model is taken from the owner that the scope names.
    val containerViewModel: PortfolioOverviewContainerViewModel by lazy {
        // The scope is fixed to ACTIVITY, so this fragment gets the same container instance as
        // every other fragment of the activity, which is where the ids it loads with come from.
        val scope = ViewModelScope.ACTIVITY
        when (scope) {
            ViewModelScope.ACTIVITY ->
                ViewModelProviders.of(requireActivity(), viewModelFactory)
                    .get(PortfolioOverviewContainerViewModel::class.java)
            ViewModelScope.FRAGMENT ->
                ViewModelProviders.of(this, viewModelFactory)
                    .get(PortfolioOverviewContainerViewModel::class.java)
            // The non-null assertions throw if there is no parent or target fragment; these
            // branches run only if the scope value is changed.
            ViewModelScope.PARENT_FRAGMENT ->
                ViewModelProviders.of(parentFragment!!, viewModelFactory)
                    .get(PortfolioOverviewContainerViewModel::class.java)
            ViewModelScope.TARGET_FRAGMENT ->
                ViewModelProviders.of(targetFragment!!, viewModelFactory)
                    .get(PortfolioOverviewContainerViewModel::class.java)
        }
    }

    override val viewModel: PortfolioDetailsPieChartSectorViewModel by lazy {
        // With FRAGMENT scope each fragment instance has its own view model, which outlives
        // configuration changes of this fragment.
        val scope = ViewModelScope.FRAGMENT
        when (scope) {
            ViewModelScope.ACTIVITY ->
                ViewModelProviders.of(requireActivity(), viewModelFactory)
                    .get(PortfolioDetailsPieChartSectorViewModel::class.java)
            ViewModelScope.FRAGMENT ->
                ViewModelProviders.of(this, viewModelFactory)
                    .get(PortfolioDetailsPieChartSectorViewModel::class.java)
            ViewModelScope.PARENT_FRAGMENT ->
                ViewModelProviders.of(parentFragment!!, viewModelFactory)
                    .get(PortfolioDetailsPieChartSectorViewModel::class.java)
            ViewModelScope.TARGET_FRAGMENT ->
                ViewModelProviders.of(targetFragment!!, viewModelFactory)
                    .get(PortfolioDetailsPieChartSectorViewModel::class.java)
        }
    }

    override val layoutId: Int = R.layout.fragment_portfolio_pi_chart_sanat

    /**
     * Rebuilds the whole chart from scratch on every call, replacing any previous data, and
     * restarts the entry animation.
     */
    private fun renderPieChart(sectors: ArrayList<Pair<String, Float>>) {
        binding.pieChart.apply {
            setExtraOffsets(0f, 0f, 0f, 0f)

            isDrawHoleEnabled = true
            setDrawEntryLabels(true)

            setHoleColor(Color.WHITE)
            setEntryLabelColor(Color.WHITE)
            setEntryLabelTextSize(12f)
            setEntryLabelTypeface(ResourcesCompat.getFont(requireContext(),
                R.font.yekan_bakh_regular))

            setTransparentCircleRadius(45f)
            // Set hole radius.
            holeRadius = 45f

            // Animates both axes over 1500 ms each, and the animation also triggers the redraw of
            // the new data.
            animateXY(1500, 1500)
            setOnChartValueSelectedListener(this@PortfolioDetailsPieChartSectorFragment)

            description = Description().apply { setText("") }
            getLegend().setEnabled(false)

            val items = ArrayList<PieEntry>()

            // The value becomes the slice size and its text becomes the slice label; for example
            // ("Banks", 25.5f) gives a slice of 25.5 labelled "25.5", so the name appears only in
            // the legend.
            for (i in sectors.indices) {
                items.add(PieEntry(sectors[i].second.toFloat(),
                    sectors[i].second.toString()))
            }

            val set = PieDataSet(items, "")
            set.setSliceSpace(3f)
            // Slice i takes color i of the shared table.
            set.setColors(ColorTemplate.createColors(emptyIntArray))

            val data = PieData(set)

            // The text settings below go on the same PieData object now set on the chart, and
            // value drawing is turned off, so they show only if values are drawn.
            this.data = data
            data.setValueTextSize(12f)
            data.setDrawValues(false)
            data.setValueTypeface(ResourcesCompat.getFont(requireContext(),
                R.font.yekan_bakh_regular))
            data.setValueTextColor(Color.WHITE)
        }
    }


    /**
     * Only the names go to the adapter; each row's onBind sets the text to its item and tints the
     * swatch with the table color at that row's index.
     */
    private fun bindLegend(sectors: ArrayList<Pair<String, Float>>) {
        binding.setAdapter(
            ItemAdapter(
                R.layout.item_pie_chart,
                sectors.map { it.first },
                viewModel,
                onBind = fun ItemPieChartBindingImpl.(i: Int) {
                    textName.text = item
                    imageColor.drawable.setColorFilter(emptyIntArray[i],
                        PorterDuff.Mode.LIGHTEN)
                })
        )
    }

    private fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner) { setLoading(it) }
        viewModel.pieChartSectors.observe(viewLifecycleOwner) {
            onSectorsChanged(it)
        }
    }

    /**
     * A null value leaves the shimmer in whatever state it is in.
     */
    private fun setLoading(loading: Boolean?) {
        when (loading) {
            true -> binding.loadingView.startShimmer()
            false -> binding.loadingView.stopShimmer()
            else -> {
            }
        }
    }

    private fun onSectorsChanged(it: ArrayList<Pair<String, Float>>) {
        renderPieChart(it)
        bindLegend(it)
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed, and
     * the load request runs again each time this callback runs.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel()

        viewModel.loadPieChartSectors(containerViewModel.state.levantId,
            containerViewModel.state.portfolioId)
    }

    override fun onBind(binding: FragmentPortfolioPiChartSanatBinding) {
        super.onBind(binding)

        // The title is passed as its current value, not as LiveData, so later changes to it do not
        // reach the layout.
        binding.setViewModel(viewModel)
        binding.setLoading(viewModel.loading)
        binding.setTitle(viewModel.title.value)
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    override fun onNothingSelected() {

    }

    companion object {
        /**
         * One color table shared by the chart slices and the legend swatches.
         */
        val emptyIntArray: IntArray = PIE_CHART_COLORS
    }
}
