/*
 * Lists the indexes the rate-of-return chart compares and draws one line per series. onBind binds
 * the view model and observes the index list and the series. It reloads the indexes once at the
 * start and again on each refresh event.
 */
package digital.kian.kiandigital.ui.fund.chart

import android.widget.TextView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import databinding.FragmentRorChartBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope

/** The rates of return (RoR) of the fund and the indexes it is compared with, one line each. */
class RorChartFragment : BaseFragment<RorChartViewModel, FragmentRorChartBinding>() {

    override val layoutId = R.layout.fragment_ror_chart
    override val viewModel by viewModels<RorChartViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentRorChartBinding) {
        binding.setViewModel(viewModel)
        viewModel.chartIndexes.observe(viewLifecycleOwner) { indexes ->
            binding.listIndexes.removeAllViews()
            // The views are removed first so that each emission rebuilds the list rather than
            // adding to it.
            indexes.forEach { index -> binding.listIndexes.addView(TextView(requireContext()).apply { text = index.title }) }
        }
        viewModel.rorChartData.observe(viewLifecycleOwner) { series ->
            val titles = viewModel.chartIndexes.value.orEmpty()
            // Labels are matched by position against the index list's current value: three series
            // against two indexes leave the third line with an empty label.
            binding.chart.data = LineData(series.mapIndexed { i, entries ->
                LineDataSet(entries.map { it as Entry }, titles.getOrNull(i)?.title ?: "")
            })
        }
        viewModel.refreshEvent.observe(viewLifecycleOwner) { viewModel.loadChartIndexes() }
        viewModel.loadChartIndexes()
    }
}
