/*
 * Opens a material date range picker on a fragment's child fragment manager or on an activity's
 * support fragment manager. Both entry points go through pick. pick builds constraints from the
 * date interface's limits, shows the picker under the tag "date_range", and on confirm writes the
 * chosen start and end millis into the interface's live data.
 */
package datepicker

import androidx.core.util.Pair as AndroidPair
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import date.DateInterface
import javax.inject.Inject

/** The material range picker within dateInterface's limits; the days picked become its start and end. */
class DateNavigatorImpl @Inject constructor() : DateNavigator {

    /**
     * The limits the screen set on its date interface, as the picker's months and days; none set
     * leaves the picker's own.
     */
    private fun DateInterface.calendarConstraints(): CalendarConstraints = CalendarConstraints.Builder().apply {
        // Both limits are needed. If either is null the builder is left as built, so the picker
        // keeps its default span and lets every day be picked.
        val min = minDate ?: return@apply
        val max = maxDate ?: return@apply
        // setStart and setEnd bound the months shown. allOf accepts a day only when both
        // validators accept it, so only days between the two limits can be picked.
        setStart(min.timeInMillis).setEnd(max.timeInMillis).setValidator(CompositeDateValidator.allOf(
            listOf(DateValidatorPointForward.from(min.timeInMillis), DateValidatorPointBackward.before(max.timeInMillis))))
    }.build()

    private fun pick(fragmentManager: FragmentManager, dateInterface: DateInterface) {
        val picker = MaterialDatePicker.Builder.dateRangePicker().setCalendarConstraints(dateInterface.calendarConstraints()).build()
        // Runs only when the user confirms; cancelling leaves both live data values as they were.
        picker.addOnPositiveButtonClickListener { range: AndroidPair<Long, Long> ->
            dateInterface.selectedStartDate().value = range.first
            dateInterface.selectedEndDate().value = range.second
        }
        picker.show(fragmentManager, "date_range")
    }

    /**
     * Using the child manager ties the picker to that fragment instead of to its activity.
     */
    override fun openDatePicker(fragment: Fragment, dateInterface: DateInterface) = pick(fragment.childFragmentManager, dateInterface)

    override fun showDatePicker(activity: FragmentActivity, dateInterface: DateInterface) =
        pick(activity.supportFragmentManager, dateInterface)
}
