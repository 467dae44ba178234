/*
 * Draws the pure value card as one line whose points and colours both come from the fragment's
 * view model. The line reloads when the bottom sheet reports a fund type through a view model
 * shared with this fragment. It also reloads when an owner is picked in the activity-wide overview
 * view model, which gives the starting levantId and fund types.
 */
package digital.kian.kiandigital.ui.investreturn.charts.pure

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.github.mikephil.charting.data.LineData
import databinding.FragmentInvestReturnPureChartBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.investreturn.InvestReturnFundTypeEnum
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.ui.investreturn.InvestReturnOverviewViewModel
import digital.kian.kiandigital.ui.investreturn.charts.pick
import digital.kian.kiandigital.ui.investreturn.charts.returnLine
import digital.kian.kiandigital.ui.investreturn.charts.setUpReturnChart

/**
 * The overview's pure value card: the owner's value day by day, each day coloured by the next
 * day's deposits or withdrawals, over the range and fund type picked.
 */
class InvestReturnPureChartFragment : BaseFragment<InvestReturnPureChartViewModel, FragmentInvestReturnPureChartBinding>() {

    override val layoutId = R.layout.fragment_invest_return_pure_chart

    override val viewModel by viewModels<InvestReturnPureChartViewModel>(ViewModelScope.FRAGMENT)

    private val overviewViewModel by viewModels<InvestReturnOverviewViewModel>(ViewModelScope.ACTIVITY)

    /**
     * The sheet is shown on childFragmentManager, so its parent fragment is this one, and that is
     * how its pick reaches the observer below.
     */
    private val fundTypeViewModel by viewModels<InvestReturnPureFundTypeBottomSheetViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentInvestReturnPureChartBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.chart.setUpReturnChart()
        binding.dateRange.text = getString(R.string.invest_return_whole_period)
        binding.fundType.text = InvestReturnFundTypeEnum.ALL.title
        binding.fundType.setOnClickListener {
            InvestReturnPureFundTypeBottomSheet().show(childFragmentManager, InvestReturnPureFundTypeBottomSheet.TAG)
        }
        viewModel.chartData.observe(viewLifecycleOwner) { (entries, colors) ->
            binding.chart.clear()
            binding.chart.data = LineData(listOf(binding.chart.returnLine(entries.filterNotNull()).apply { this.colors = colors.filterNotNull() }))
        }
        fundTypeViewModel.selectedFundName.observe(viewLifecycleOwner) { type ->
            binding.fundType.text = InvestReturnFundTypeEnum.valueOf(type).title
            // pick clears fundTypes first. ALL then refills it with every asset type the overview
            // holds, and any other name becomes the only entry.
            viewModel.fundTypes.pick(type, overviewViewModel)
            viewModel.loadChartData()
        }
        // Filled only while empty, so a pick made before the view was recreated survives.
        if (viewModel.fundTypes.isEmpty()) viewModel.fundTypes.addAll(overviewViewModel.assetTypes.value.orEmpty())
        viewModel.levantId = overviewViewModel.levantId
        overviewViewModel.selectedItem.observe(viewLifecycleOwner) {
            viewModel.levantId = it.levantId
            viewModel.loadChartData()
        }
        // A set selection is replayed to the observer above, which has already loaded, so this
        // call covers only the default owner.
        if (overviewViewModel.selectedItem.value == null) viewModel.loadChartData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 3000 with RESULT_OK carries a range. A value of -100 marks a missing
        // date and becomes null, so the view model can tell an open end from a set one. The fixed
        // range name may be null too.
        if (resultCode == Activity.RESULT_OK && requestCode == 3000 && data != null) {
            viewModel.onDateRangeSelected(
                data.getLongExtra("StartDate", -100).takeIf { it != -100L },
                data.getLongExtra("EndDate", -100).takeIf { it != -100L },
                data.getStringExtra("SelectedFixedRangeValue")
            )
        }
    }
}
