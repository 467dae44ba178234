package chart

import com.github.mikephil.charting.data.Entry

/**
 * A chart point whose x and y come as whole numbers (epoch millis, rials), with its source data.
 */
class ChartEntry(x: Float, y: Float, data: Any?) : Entry(x, y, data) {
    constructor(x: Long, y: Long, data: Any?) : this(x.toFloat(), y.toFloat(), data)
}
