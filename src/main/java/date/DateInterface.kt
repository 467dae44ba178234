package date

import androidx.lifecycle.MutableLiveData
import java.util.Calendar

/**
 * What a screen shares with the date picker it opens: the limits of the days the picker offers,
 * and the start and end days picked there (as millis).
 */
interface DateInterface {
    val minDate: Calendar?

    val maxDate: Calendar?

    fun setDateRange(minDate: Calendar, maxDate: Calendar)

    fun setRange(minDate: Calendar, maxDate: Calendar) = setDateRange(minDate, maxDate)

    fun setDateLimits(minDate: Calendar, maxDate: Calendar) = setDateRange(minDate, maxDate)

    fun selectedStartDate(): MutableLiveData<Long?>

    fun selectedEndDate(): MutableLiveData<Long?>
}
