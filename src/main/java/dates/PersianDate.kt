package dates

import java.util.Calendar
import saman.zamani.persiandate.PersianDateFormat
import saman.zamani.persiandate.PersianDate as JalaliDate

/** A moment as a Solar Hijri (Jalali) date. */
class PersianDate(calendar: Calendar) {
    /** e.g. 1402/07/15 */
    val shortDate: String = PersianDateFormat.format(JalaliDate(calendar.timeInMillis), "yyyy/MM/dd")

    fun format(): String = shortDate
}
