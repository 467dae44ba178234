package datepicker

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import date.DateInterface

/**
 * Opens the date picker, which reads its limits from dateInterface and writes the picked days
 * back to it.
 */
interface DateNavigator {
    fun openDatePicker(fragment: Fragment, dateInterface: DateInterface)

    fun showDatePicker(activity: FragmentActivity, dateInterface: DateInterface)
}
