/*
 * Turns a float list into MPAndroidChart line data with one entry per index, values truncated
 * toward zero (3.7 becomes 3) and the three RiskChart series at that index attached. configLine
 * then styles the set.
 */
package digital.kian.kiandigital.data.model.risk

import android.content.Context

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter

import digital.kian.kiandigital.R

import java.math.BigDecimal

// Each entry carries the three chart values at the same index (or 0) as its data.
fun List<Float>.getLineDataSet(riskChart: RiskChart): LineDataSet = LineDataSet(
    mapIndexed { i, f ->
        Entry(i.toFloat(), BigDecimal(f.toString()).toBigInteger().toFloat(), listOf(
            riskChart.chartOne?.get(i)?.toString()?.toBigDecimal()?.toBigInteger() ?: 0,
            riskChart.chartTwo?.get(i)?.toString()?.toBigDecimal()?.toBigInteger() ?: 0,
            riskChart.chartThree?.get(i)?.toString()?.toBigDecimal()?.toBigInteger() ?: 0
        ))
    },
    ""
)

fun LineDataSet.configLine(
    context: Context,
    chart:  LineChart,
    color: Int,
    isFill: Boolean = false
) {
    lineWidth = 2f
    setColor(ContextCompat.getColor(context, color))
    setDrawCircles(false)
    mode = LineDataSet.Mode.CUBIC_BEZIER
    setDrawFilled(isFill)
    // The fill reaches down to the left axis minimum, which is read when the fill is drawn rather
    // than now.
    fillFormatter = IFillFormatter { _, _ ->  chart.axisLeft.axisMinimum }
    setDrawHorizontalHighlightIndicator(false)
    isHighlightEnabled = false
    // Only filled lines load the fade drawable.
    if (!isFill) return
    fillDrawable = ContextCompat.getDrawable(context, R.drawable.chart_fade)
}

/**
 * For example, 5 gives "5" followed by the fixed suffix.
 */
fun Int.getXAxisText(): String = "$this"+" سال بعد"
