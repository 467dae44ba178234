package xk

import java.util.Calendar
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

/** A moment's Solar Hijri (Jalali) year, month and day. */
class DateFields(calendar: Calendar) {
    private val date = PersianDate(calendar.timeInMillis)
    val year = PersianDateFormat.format(date, "y").toInt()
    val month = PersianDateFormat.format(date, "M").toInt()
    val day = PersianDateFormat.format(date, "d").toInt()

    fun formatMonth(): String = MONTHS[month - 1]

    fun formatDay(): String = day.toString()

    private companion object {
        val MONTHS = listOf(
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
        )
    }
}
