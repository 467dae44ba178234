package date

import digital.kian.kiandigital.util.calendar.PersianCalendar
import helper.ActivityHelper
import java.util.Calendar
import java.util.Date

/**
 * Calendars for the date screens.
 */
object DateFormatter {

    /**
     * A calendar at millis, now by default.
     */
    fun calendarAt(millis: Long = System.currentTimeMillis()): Calendar =
        Calendar.getInstance().apply { timeInMillis = millis }

    /**
     * 00:00 of the first day of the current Persian year.
     */
    fun defaultCalendar(): Calendar = PersianCalendar.startOfDay(PersianCalendar.fieldsOf(calendarAt())[0], 1, 1)

    /**
     * The moment as its Persian-calendar date.
     */
    fun format(millis: Long): DisplayDate = DisplayDate(millis)

    fun of(millis: Long): DisplayDate = DisplayDate(millis)

    /** The Persian date of millis as yyyy/MM/dd. */
    fun formatDate(millis: Long): String = ActivityHelper.formatDate(Date(millis))
}
