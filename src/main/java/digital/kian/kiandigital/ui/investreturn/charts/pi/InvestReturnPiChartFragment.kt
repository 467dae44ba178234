/*
 * Draws the pie card from its own view model's slices and total, and keeps that view model's
 * levantId in step with the owner chosen in the activity-wide overview view model. Each (label,
 * share) slice becomes a pie entry coloured from PIE_CHART_COLORS, and the legend text is rebuilt
 * from legendLabels at the same time.
 */
package digital.kian.kiandigital.ui.investreturn.charts.pi

import android.os.Bundle
import android.view.View
import chart.PIE_CHART_COLORS
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import databinding.FragmentInvestReturnPiChartBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.ui.investreturn.InvestReturnOverviewViewModel
import helper.ActivityHelper

/** The overview's pie card: the owner's funds' shares of the total, with their legend. */
class InvestReturnPiChartFragment : BaseFragment<InvestReturnPiChartViewModel, FragmentInvestReturnPiChartBinding>() {

    override val layoutId = R.layout.fragment_invest_return_pi_chart

    override val viewModel by viewModels<InvestReturnPiChartViewModel>(ViewModelScope.FRAGMENT)

    private val overviewViewModel by viewModels<InvestReturnOverviewViewModel>(ViewModelScope.ACTIVITY)

    override fun onBind(binding: FragmentInvestReturnPiChartBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.chart.description.isEnabled = false
        viewModel.pieChartData.observe(viewLifecycleOwner) { slices ->
            val dataSet = PieDataSet(slices.map { (label, share) -> PieEntry(share, label) }, "")
            dataSet.colors = PIE_CHART_COLORS.toList()
            binding.chart.data = PieData(dataSet)
            binding.legend.text = viewModel.legendLabels.joinToString("\n")
        }
        viewModel.totalAssetsValue.observe(viewLifecycleOwner) { binding.total.text = ActivityHelper.formatAmount(it) }
        // Starts from the overview's levantId, so the first fetch has an owner before anyone is
        // picked.
        viewModel.levantId = overviewViewModel.levantId
        overviewViewModel.selectedItem.observe(viewLifecycleOwner) {
            viewModel.levantId = it.levantId
            viewModel.fetchPieChart()
        }
        // LiveData replays a set selection to the observer above, which then fetches. Fetching
        // here only when nothing is selected avoids a second request and still gives the default
        // owner its first fetch.
        if (overviewViewModel.selectedItem.value == null) viewModel.fetchPieChart()
    }
}
