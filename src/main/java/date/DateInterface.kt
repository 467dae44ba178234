package date

import java.util.Calendar

/** What a date picker needs from its caller: the range it allows, and where the chosen date goes. */
interface DateInterface {
    fun setDateRange(minDate: Calendar, maxDate: Calendar)

    fun onDateSelected(date: Calendar)
}
