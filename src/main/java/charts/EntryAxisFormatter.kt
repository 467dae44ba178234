package charts

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import helper.ActivityHelper
import java.util.Date
import kotlin.math.abs

/**
 * Labels a time axis whose x values are epoch millis: a value is written as the Persian-calendar
 * date of the chart's entry nearest to it, and as nothing when the chart has no entries.
 */
class EntryAxisFormatter(private val entries: List<Entry>) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        val nearest = entries.minByOrNull { abs(it.x - value) } ?: return ""
        return ActivityHelper.formatDate(Date(nearest.x.toLong()))
    }
}
