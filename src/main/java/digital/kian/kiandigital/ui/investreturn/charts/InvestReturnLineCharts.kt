package digital.kian.kiandigital.ui.investreturn.charts

import android.graphics.Color
import androidx.core.content.ContextCompat
import charts.EntryAxisFormatter
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.investreturn.InvestReturnFundTypeEnum
import digital.kian.kiandigital.ui.investreturn.InvestReturnOverviewViewModel

/**
 * The investment return line charts' look, as the portfolio's charts have it: no y-axes, three
 * dates along the bottom.
 */
fun LineChart.setUpReturnChart() {
    setBackgroundColor(Color.WHITE)
    description.isEnabled = false
    setPinchZoom(false)
    isDoubleTapToZoomEnabled = false
    for (axis in listOf(axisLeft, axisRight)) {
        axis.setDrawGridLines(false)
        axis.setDrawLabels(false)
        axis.setDrawAxisLine(false)
    }
    xAxis.setDrawGridLines(false)
    xAxis.setAvoidFirstLastClipping(true)
    xAxis.setLabelCount(3, true)
    xAxis.position = XAxis.XAxisPosition.BOTTOM
    xAxis.textColor = ContextCompat.getColor(context, R.color.bluey_grey)
}

/** A line without circles or values, its dates labelling the x-axis of the chart it goes on. */
fun LineChart.returnLine(entries: List<Entry>): LineDataSet {
    xAxis.valueFormatter = EntryAxisFormatter(entries)
    return LineDataSet(entries, "").apply {
        setDrawValues(false)
        setDrawCircles(false)
        lineWidth = 2f
        isHighlightEnabled = false
    }
}

/**
 * The fund types a chart asks for once a type is picked: ALL stands for every type the overview
 * offers.
 */
fun MutableList<String>.pick(type: String, overview: InvestReturnOverviewViewModel) {
    clear()
    if (type == InvestReturnFundTypeEnum.ALL.name) addAll(overview.assetTypes.value.orEmpty()) else add(type)
}
