package xk

import digital.kian.kiandigital.util.calendar.PersianCalendar
import java.util.Calendar
import java.util.Locale

/**
 * The Persian year, month (1 to 12) and day of calendar's moment.
 */
class DateFields(calendar: Calendar) {
    private val fields = PersianCalendar.fieldsOf(calendar)
    val year: Int get() = fields[0]
    val month: Int get() = fields[1]
    val day: Int get() = fields[2]

    fun formatMonth(): String = MONTHS[month - 1]

    /** The Persian month's name, as a day's header in the broker's transaction list shows it. */
    val monthName: String get() = formatMonth()

    fun formatDay(): String = day.toString()

    /** The date as yyyy/MM/dd, e.g. 1402/01/05. */
    val shortDate: String get() = String.format(Locale.US, "%04d/%02d/%02d", year, month, day)

    /** The day of the month, as a day's header in the lists shows it. */
    fun getHeader(): String = day.toString()

    /** The Persian month's name in Latin letters, e.g. Farvardin. */
    fun getEnglishMonth(): String = ENGLISH_MONTHS[month - 1]

    private companion object {
        val MONTHS = listOf(
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
        )
        val ENGLISH_MONTHS = listOf(
            "Farvardin", "Ordibehesht", "Khordad", "Tir", "Mordad", "Shahrivar",
            "Mehr", "Aban", "Azar", "Dey", "Bahman", "Esfand"
        )
    }
}
