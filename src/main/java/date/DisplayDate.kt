package date

import helper.ActivityHelper
import java.util.Date

/**
 * A moment (millis) shown as its Persian-calendar date, yyyy/MM/dd.
 */
class DisplayDate(val millis: Long) {

    val text: String
        get() = ActivityHelper.formatDate(Date(millis))

    fun toText(): String = text

    fun format(): String = text
}

fun Long.toDisplayDate(): DisplayDate = DisplayDate(this)

/**
 * The time of day of this moment, HH:mm.
 */
fun Long.toTime(): String = ActivityHelper.formatTime(Date(this))
