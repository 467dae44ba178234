package digital.kian.kiandigital.util.date

import java.util.Locale

/** Dates as the onboarding sends them. */
object DateUtils {
    /** 1370, 3, 9 gives "1370/03/09". */
    @JvmStatic
    fun formatDate(year: Int, month: Int, day: Int): String = String.format(Locale.US, "%04d/%02d/%02d", year, month, day)
}
