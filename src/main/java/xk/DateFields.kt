package xk

import digital.kian.kiandigital.util.calendar.PersianCalendar
import java.util.Calendar

/**
 * The Persian year, month (1 to 12) and day of calendar's moment.
 */
class DateFields(calendar: Calendar) {
    private val fields = PersianCalendar.fieldsOf(calendar)
    val year: Int get() = fields[0]
    val month: Int get() = fields[1]
    val day: Int get() = fields[2]

    fun formatMonth(): String = MONTHS[month - 1]

    fun formatDay(): String = day.toString()

    private companion object {
        val MONTHS = listOf(
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
        )
    }
}
