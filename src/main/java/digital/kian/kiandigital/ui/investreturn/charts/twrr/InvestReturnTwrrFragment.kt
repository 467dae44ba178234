/*
 * Draws the TWRR card's two lines, the return and the bank's rate, from the fragment's view model.
 * The lines reload when the bottom sheet reports a fund type through a shared view model. They
 * also reload when an owner is picked in the activity-wide overview view model, which gives the
 * starting levantId and filter list.
 */
package digital.kian.kiandigital.ui.investreturn.charts.twrr

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.LineData
import databinding.FragmentInvestTwrrChartBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.investreturn.InvestReturnFundTypeEnum
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.ui.investreturn.InvestReturnOverviewViewModel
import digital.kian.kiandigital.ui.investreturn.charts.pick
import digital.kian.kiandigital.ui.investreturn.charts.returnLine
import digital.kian.kiandigital.ui.investreturn.charts.setUpReturnChart

/**
 * The overview's TWRR card: the owner's time-weighted return beside the bank's rate, over the
 * range and fund type picked.
 */
class InvestReturnTwrrFragment : BaseFragment<InvestReturnTwrrViewModel, FragmentInvestTwrrChartBinding>() {

    override val layoutId = R.layout.fragment_invest_twrr_chart

    override val viewModel by viewModels<InvestReturnTwrrViewModel>(ViewModelScope.FRAGMENT)

    private val overviewViewModel by viewModels<InvestReturnOverviewViewModel>(ViewModelScope.ACTIVITY)

    private val fundTypeViewModel by viewModels<InvestReturnTwrrFundTypeBottomSheetViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentInvestTwrrChartBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.chart.setUpReturnChart()
        binding.dateRange.text = getString(R.string.invest_return_whole_period)
        binding.fundType.text = InvestReturnFundTypeEnum.ALL.title
        binding.fundType.setOnClickListener {
            InvestReturnTwrrFundTypeBottomSheet().show(childFragmentManager, InvestReturnTwrrFundTypeBottomSheet.TAG)
        }
        viewModel.chartData.observe(viewLifecycleOwner) { (twrr, bank) ->
            val chart = binding.chart
            chart.clear()
            // returnLine sets the x-axis formatter from its own entries, so the twrr line, made
            // second, decides which dates the axis shows.
            val bankLine = chart.returnLine(bank).apply { color = ContextCompat.getColor(requireContext(), R.color.lightMode_secondary) }
            val twrrLine = chart.returnLine(twrr).apply { color = ContextCompat.getColor(requireContext(), R.color.lightMode_primary) }
            // twrr is listed first, so it is drawn beneath the bank line.
            chart.data = LineData(listOf(twrrLine, bankLine))
        }
        fundTypeViewModel.selectedFundType.observe(viewLifecycleOwner) { type ->
            binding.fundType.text = InvestReturnFundTypeEnum.valueOf(type).title
            // The chosen type fills dateLabels through pick. ALL becomes all of the overview's
            // asset types, and any other name stays as the only entry.
            viewModel.dateLabels.pick(type, overviewViewModel)
            viewModel.fetchTwrrChart()
        }
        // Filled from the overview's assetFilters only while empty, so a pick survives a recreated
        // view.
        if (viewModel.dateLabels.isEmpty()) viewModel.dateLabels.addAll(overviewViewModel.assetFilters.value.orEmpty())
        viewModel.levantId = overviewViewModel.levantId
        overviewViewModel.selectedItem.observe(viewLifecycleOwner) {
            viewModel.levantId = it.levantId
            viewModel.fetchTwrrChart()
        }
        // A set selection is replayed to the observer above, which has already fetched, so this
        // call covers only the default owner.
        if (overviewViewModel.selectedItem.value == null) viewModel.fetchTwrrChart()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 2000 && data != null) {
            // Only request code 2000 with RESULT_OK carries a range. A value of -100 marks a
            // missing date and becomes null, and the fixed range name may be null too.
            viewModel.setDateRange(
                data.getLongExtra("StartDate", -100).takeIf { it != -100L },
                data.getLongExtra("EndDate", -100).takeIf { it != -100L },
                data.getStringExtra("SelectedFixedRangeValue")
            )
        }
    }
}
