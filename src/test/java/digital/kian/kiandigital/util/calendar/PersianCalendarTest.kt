/*
 * Checks PersianCalendar.startOfDay: a valid Persian date comes back as a Calendar at the start of
 * the matching Gregorian day, and a bad year, month or day raises its own exception type.
 */
package digital.kian.kiandigital.util.calendar

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class PersianCalendarTest {

    @Test
    fun aDayOutsideItsYearMonthOrMonthLengthIsRefused() {
        val nowruz = PersianCalendar.startOfDay(1403, 1, 1)
        // Mapping the four field constants through nowruz::get compares year, month, day and hour
        // in one assertion; hour 0 shows the time of day is cleared.
        assertEquals(listOf(2024, Calendar.MARCH, 20, 0), listOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY).map(nowruz::get))
        // 1403 is a leap year, 1402 is not; months 7 to 11 have 30 days
        PersianCalendar.startOfDay(1403, 12, 30)
        // Day 30 of month 12 exists only in a leap year, so 1402 is refused.
        assertThrows(DayOutOfRangeException::class.java) { PersianCalendar.startOfDay(1402, 12, 30) }
        assertThrows(DayOutOfRangeException::class.java) { PersianCalendar.startOfDay(1403, 7, 31) }
        // Day 0 is refused as a day, not as a month.
        assertThrows(DayOutOfRangeException::class.java) { PersianCalendar.startOfDay(1403, 1, 0) }
        // Month 13 raises the month exception even though day 1 is valid.
        assertThrows(MonthOutOfRangeException::class.java) { PersianCalendar.startOfDay(1403, 13, 1) }
        // Year 0 is refused under the default year range.
        assertThrows(YearOutOfRangeException::class.java) { PersianCalendar.startOfDay(0, 1, 1) }
        // The fourth argument is the allowed year range; 1415 lies outside 1393..1413 and is
        // refused.
        assertThrows(YearOutOfRangeException::class.java) { PersianCalendar.startOfDay(1415, 1, 1, 1393..1413) }
    }
}
