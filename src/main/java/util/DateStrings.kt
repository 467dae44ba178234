package util

import dates.PersianDate
import java.util.Calendar
import java.util.Date

/** The Solar Hijri date of an epoch-ms moment, e.g. 1402/07/15. */
fun Long.toDateString(): String = PersianDate(Calendar.getInstance().apply { timeInMillis = this@toDateString }).shortDate

fun Date.toPersianDate(): PersianDate = PersianDate(Calendar.getInstance().apply { time = this@toPersianDate })
