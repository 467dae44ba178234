package chart

import com.github.mikephil.charting.data.Entry

/** A chart point whose x is a date (epoch ms as a float); the exact date rides along as its data. */
class ChartEntry(x: Float, y: Float, date: Long) : Entry(x, y, date)
