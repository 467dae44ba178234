package digital.kian.kiandigital.util.date

import app.core.main.util.date.DateModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Dates as the onboarding sends them. */
object DateUtils {
    /** 1370, 3, 9 gives "1370/03/09". */
    @JvmStatic
    fun formatDate(year: Int, month: Int, day: Int): String = String.format(Locale.US, "%04d/%02d/%02d", year, month, day)

    /** The day of a time in milliseconds, with the names of its weekday and month. */
    @JvmStatic
    fun toDate(time: Long): DateModel {
        val date = Date(time)
        val calendar = Calendar.getInstance().apply { this.time = date }
        return DateModel(
            SimpleDateFormat("EEEE", Locale.getDefault()).format(date), calendar.get(Calendar.DAY_OF_MONTH),
            SimpleDateFormat("MMMM", Locale.getDefault()).format(date),
            formatDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
        )
    }

    /** The hour and minute of a time in milliseconds, e.g. "09:30". */
    @JvmStatic
    fun formatTime(time: Long): String = SimpleDateFormat("HH:mm", Locale.US).format(Date(time))
}
