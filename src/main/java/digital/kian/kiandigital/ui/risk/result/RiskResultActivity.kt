/*
 * Builds the risk result screen from the answers parcelled in the launching intent. onBind creates
 * the tooltip manager, starts observing the view model's chart and questions LiveData, and only
 * then reads the answers. The answers go both to RiskResultViewModel and, as a mutable copy, to
 * the activity-scoped RiskQuestionsViewModel. Chart emissions configure and fill a three-line
 * chart whose tapped x value is highlighted on every line. Question emissions bind a list adapter
 * to the view model. The activity also supplies Dagger's fragment injector.
 */
package digital.kian.kiandigital.ui.risk.result

import adapter.DataBindingAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import digital.kian.kiandigital.ui.base.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import databinding.RiskResultBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.risk.RiskAnswer
import digital.kian.kiandigital.data.model.risk.RiskChart
import digital.kian.kiandigital.data.model.risk.RiskQuestion
import digital.kian.kiandigital.data.model.risk.configLine
import digital.kian.kiandigital.data.model.risk.getLineDataSet
import digital.kian.kiandigital.ui.risk.questions.RiskQuestionsViewModel
import com.tomergoldst.tooltips.ToolTipsManager
import javax.inject.Inject
import marker.ChartMarkerView

class RiskResultActivity : BaseActivity<RiskResultViewModel, RiskResultBinding>(), HasSupportFragmentInjector {
    override val viewModel: RiskResultViewModel by lazy {
        ViewModelProviders.of(this, providerFactory).get(RiskResultViewModel::class.java)
    }
    override val layoutId = R.layout.activity_risk_result

    /**
     * Scoped to this activity, so fragments asking this activity's provider for the same class get
     * this instance. readAnswersFromIntent fills its answers.
     */
    val questionsViewModel: RiskQuestionsViewModel by lazy {
        ViewModelProviders.of(this, providerFactory).get(RiskQuestionsViewModel::class.java)
    }
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Must be assigned before any chart render, because renderChart hands it to the marker view.
     */
    lateinit var toolTipsManager: ToolTipsManager

    override fun onBind(binding: RiskResultBinding) {
        super.onBind(binding)
        binding.setViewModel(viewModel)
        toolTipsManager = ToolTipsManager()
        // An empty no-data text keeps the chart blank instead of showing the library's placeholder
        // until data arrives. It also stays blank when renderChart returns early.
        binding.chart.setNoDataText("")
        observeLiveData()
        readAnswersFromIntent()
    }

    private fun observeLiveData() {
        viewModel.chart.observe(this, Observer {
            renderChart(it)
        })
        viewModel.questions.observe(this, Observer {
            setupRecyclerView(it)
        })
    }

    /**
     * Styles the chart first and returns before setting data if any of the three series is
     * missing. The early return also skips the final animation and the selection listener.
     */
    private fun renderChart(data: RiskChart) {
        binding.chart.setBackgroundColor(Color.WHITE)
        binding.chart.description.isEnabled = false

        val mv = ChartMarkerView(
            this@RiskResultActivity,
            R.layout.custom_chart_marker_view, binding.container as ViewGroup, toolTipsManager
        )
        mv.setChartView(binding.chart)
        binding.chart.setMarker(mv)

        binding.chart.setTouchEnabled(true)
        binding.chart.setPinchZoom(false)
        binding.chart.setDoubleTapToZoomEnabled(false)
        binding.chart.setDragEnabled(true)

        binding.chart.axisLeft.apply {
            setDrawGridLines(false)
            setDrawZeroLine(false)
            setDrawLabels(false)
            setDrawAxisLine(false)
        }
        binding.chart.axisRight.apply {
            setDrawGridLines(false)
            setDrawZeroLine(false)
            setDrawLabels(false)
            setDrawAxisLine(false)
        }

        binding.chart.xAxis.apply {
            setDrawGridLines(false)
            setDrawAxisLine(false)
            setDrawLabels(true)
            setAvoidFirstLastClipping(true)

            // The count is capped at five and forced evenly. For example, 3 points give 3 labels,
            // 12 points give 5, and a null first series gives 0.
            setLabelCount(minOf(5, data.chartOne?.size ?: 0), true)
            setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM)

            setTextColor(ContextCompat.getColor(this@RiskResultActivity, R.color.bluey_grey))
            setTextSize(12f)

            val light =
                ResourcesCompat.getFont(this@RiskResultActivity, R.font.yekan_bakh_regular)!!
            setTypeface(light)
            setValueFormatter(YearAxisFormatter())
        }

        binding.chart.animateX(500)

        binding.chart.legend.apply {
            setForm(com.github.mikephil.charting.components.Legend.LegendForm.NONE)
        }

        // Nothing is drawn unless all three lines have data
        val set1 =
            data.chartOne?.getLineDataSet(data) ?: return
        val set2 =
            data.chartTwo?.getLineDataSet(data) ?: return
        val set3 =
            data.chartThree?.getLineDataSet(data) ?: return
        set1.configLine(this, binding.chart, R.color.bluey_grey_five)
        set2.configLine(this, binding.chart, R.color.assistiveColorsSuccess)
        set3.configLine(this, binding.chart, R.color.dusk, true)

        // The order of insertion fixes the data set indexes: set1 is 0, set2 is 1 and set3 is 2.
        // The highlights below depend on these indexes.
        val dataSets = ArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet>()
        dataSets.add(set1)
        dataSets.add(set2)
        dataSets.add(set3)

        val linesData = com.github.mikephil.charting.data.LineData(dataSets)
        binding.chart.setData(linesData)
        binding.chart.animateXY(700, 700)
        binding.chart.setOnChartValueSelectedListener(object : com.github.mikephil.charting.listener.OnChartValueSelectedListener {
            override fun onValueSelected(e: com.github.mikephil.charting.data.Entry?, h: com.github.mikephil.charting.highlight.Highlight?) {
                if (e == null)
                    return
                // Highlight the selected x value on all three lines
                val set1 = com.github.mikephil.charting.highlight.Highlight(e.x, 2, -1)
                val set2 = com.github.mikephil.charting.highlight.Highlight(e.x, 1, -1)
                val set3 = com.github.mikephil.charting.highlight.Highlight(e.x, 0, -1)
                val listOfHighlights = arrayOf(set1, set2, set3)
                binding.chart.highlightValues(listOfHighlights)
            }

            override fun onNothingSelected() {
            }
        })
        binding.chart.invalidate()
    }

    /**
     * Does nothing without an intent. With an intent, the !! throws if the answers extra is
     * absent.
     */
    private fun readAnswersFromIntent() {
        intent?.let {
            val answers = it.getParcelableArrayListExtra<RiskAnswer>(
                "ARGUMENT_ANSWERS"
            )!!

            viewModel.updateAnswers(answers)
            // toMutableList makes a separate copy, so edits through questionsViewModel do not
            // change the list already given to viewModel.
            questionsViewModel.answers = answers.toMutableList()
        }
    }

    /**
     * Each questions emission creates a new adapter for the given list and passes viewModel to the
     * item layout.
     */
    private fun setupRecyclerView(data: List<RiskQuestion>) {
        binding.setAdapter(
            DataBindingAdapter(
                R.layout.item_risk_result_parameter,
                data,
                viewModel
            )
        )
        binding.recyclerView.apply {
            val itemDecoration = DividerItemDecoration(this@RiskResultActivity, DividerItemDecoration.VERTICAL)
            val drawable = ContextCompat.getDrawable(
                this@RiskResultActivity,
                R.drawable.shape_divider
            )!!
            itemDecoration.setDrawable(drawable)
            addItemDecoration(itemDecoration)
        }
    }

    companion object {
        /**
         * Builds the extras bundle for launching this screen. Its key must match the one read in
         * readAnswersFromIntent.
         */
        fun createArguments(answers: ArrayList<RiskAnswer>) =
            Bundle().apply {
                putParcelableArrayList("ARGUMENT_ANSWERS", answers)
            }
    }

    /**
     * Dagger injects this activity's fragments through this injector.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

}
