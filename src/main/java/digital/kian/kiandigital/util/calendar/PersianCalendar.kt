package digital.kian.kiandigital.util.calendar

import android.icu.util.ULocale
import java.util.Calendar
import android.icu.util.Calendar as IcuCalendar

/**
 * Persian (Solar Hijri) days over java.util.Calendar: the fields of a moment, month lengths, and
 * the start of a given day, whose year, month and day are checked on the way in.
 */
object PersianCalendar {

    private fun icuCalendar(): IcuCalendar = IcuCalendar.getInstance(ULocale("en@calendar=persian"))

    /**
     * The Persian year, month (1 to 12) and day of calendar's moment.
     */
    fun fieldsOf(calendar: Calendar): IntArray = icuCalendar().run {
        timeInMillis = calendar.timeInMillis
        intArrayOf(get(IcuCalendar.YEAR), get(IcuCalendar.MONTH) + 1, get(IcuCalendar.DAY_OF_MONTH))
    }

    /**
     * 31 days for months 1 to 6, 30 for 7 to 11, and 29, or 30 in a leap year, for month 12.
     */
    fun monthLength(year: Int, month: Int): Int {
        if (month !in 1..12) throw MonthOutOfRangeException("month $month is not in 1..12")
        return icuCalendar().run {
            clear()
            set(year, month - 1, 1)
            getActualMaximum(IcuCalendar.DAY_OF_MONTH)
        }
    }

    /**
     * 00:00 of the given Persian day. The year must be 1 or later and, when years is given, in it;
     * the month in 1..12 and the day within the month.
     */
    fun startOfDay(year: Int, month: Int, day: Int, years: IntRange? = null): Calendar {
        if (year < 1 || years != null && year !in years) {
            throw YearOutOfRangeException("year $year is out of range")
        }
        val length = monthLength(year, month)
        if (day !in 1..length) throw DayOutOfRangeException("day $day is not in 1..$length")
        val millis = icuCalendar().run {
            clear()
            set(year, month - 1, day)
            timeInMillis
        }
        return Calendar.getInstance().apply { timeInMillis = millis }
    }
}
