package extensions

import helper.ActivityHelper
import java.util.Calendar

/**
 * A copy of this calendar set to 23:59:59.999 of its day.
 */
fun Calendar.endOfDay(): Calendar = ActivityHelper.endOfDay(this)

fun Calendar.isSameDay(other: Calendar): Boolean = ActivityHelper.isSameDay(this, other)
