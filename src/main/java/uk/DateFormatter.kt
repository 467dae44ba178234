package uk

import helper.ActivityHelper
import java.util.Date

/**
 * Persian dates for the activities list's date range.
 */
object DateFormatter {

    /** The Persian date of millis, formatted as yyyy/MM/dd by format(). */
    fun getPersianDate(millis: Long) = PersianDateText(millis)

    class PersianDateText(private val millis: Long) {
        fun format(): String = ActivityHelper.formatDate(Date(millis))

        fun toText(): String = format()
    }
}

/** This epoch-millisecond time's Persian date; toText gives it as text. */
fun Long.formatDate() = DateFormatter.PersianDateText(this)
