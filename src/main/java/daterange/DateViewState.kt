package daterange

import androidx.lifecycle.MutableLiveData
import helper.ActivityHelper
import java.util.Date
import javax.inject.Inject

/**
 * The start and end of a date range as the screens show them: Persian dates (yyyy/MM/dd), empty
 * when unset.
 */
class DateViewState @Inject constructor() {
    val startDate = MutableLiveData("")
    val endDate = MutableLiveData("")

    fun setStartDate(date: Long?) {
        startDate.value = date?.let { ActivityHelper.formatDate(Date(it)) }.orEmpty()
    }

    fun setEndDate(date: Long?) {
        endDate.value = date?.let { ActivityHelper.formatDate(Date(it)) }.orEmpty()
    }

    fun setRange(start: Long?, end: Long?) {
        setStartDate(start)
        setEndDate(end)
    }

    fun setDateRange(start: Long?, end: Long?) = setRange(start, end)

    /**
     * A single day: the end is cleared.
     */
    fun setStart(date: Long?) = setRange(date, null)

    fun setDate(date: Long?) = setStart(date)

    fun clear() = setRange(null, null)
}
