package charting

import com.github.mikephil.charting.data.Entry

/** A point of a fund's price chart: the date (epoch ms) and the value, the date again as its data. */
class ChartPoint(date: Long, value: Int, data: Long) : Entry(date.toFloat(), value.toFloat(), data)
