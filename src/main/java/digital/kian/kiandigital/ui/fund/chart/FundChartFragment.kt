/*
 * Draws a fund's chart from points the view model loads by page for a fund code. onBind binds the
 * view model, attaches three observers (loading view, chart data, retry) and only then asks for
 * page 0, so the first result is already observed. A retry reloads with the view model's own
 * dsCode and currentPage, not with the fragment arguments.
 */
package digital.kian.kiandigital.ui.fund.chart

import android.os.Bundle
import android.view.View
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import databinding.FragmentFundChartBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope

/** The fund's unit price (NAV) chart, one period (page) at a time; a retry loads the period again. */
class FundChartFragment : BaseFragment<FundChartViewModel, FragmentFundChartBinding>() {

    override val layoutId = R.layout.fragment_fund_chart
    override val viewModel by viewModels<FundChartViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentFundChartBinding) {
        binding.setViewModel(viewModel)
        // A null loading value counts as not loading, so the view is hidden.
        viewModel.isLoading.observe(viewLifecycleOwner) { binding.loadingView.visibility = if (it == true) View.VISIBLE else View.GONE }
        // Each emission replaces the whole chart with one data set. The points are cast to Entry,
        // so any other type throws. The label is the title's value at that moment, or empty if it
        // is null.
        viewModel.chartData.observe(viewLifecycleOwner) { points ->
            binding.chart.data = LineData(listOf(LineDataSet(points.map { it as Entry }, viewModel.title.value ?: "")))
        }
        viewModel.retryTrigger.observe(viewLifecycleOwner) { viewModel.loadChart(viewModel.dsCode, viewModel.currentPage) }
        // The code must come from newInstance, or !! throws; every onBind starts again at page 0.
        viewModel.loadChart(requireArguments().getString(DS_CODE)!!, 0)
    }

    companion object {
        private const val DS_CODE = "ds_code"

        fun newInstance(dsCode: String) = FundChartFragment().apply { arguments = Bundle().apply { putString(DS_CODE, dsCode) } }
    }
}
