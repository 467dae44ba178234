package datepicker

import androidx.core.util.Pair as AndroidPair
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.MaterialDatePicker
import date.DateInterface
import javax.inject.Inject

/** The material range picker; the days picked become dateInterface's start and end. */
class DateNavigatorImpl @Inject constructor() : DateNavigator {

    private fun pick(fragmentManager: FragmentManager, dateInterface: DateInterface) {
        val picker = MaterialDatePicker.Builder.dateRangePicker().build()
        picker.addOnPositiveButtonClickListener { range: AndroidPair<Long, Long> ->
            dateInterface.selectedStartDate().value = range.first
            dateInterface.selectedEndDate().value = range.second
        }
        picker.show(fragmentManager, "date_range")
    }

    override fun openDatePicker(fragment: Fragment, dateInterface: DateInterface) = pick(fragment.childFragmentManager, dateInterface)

    override fun showDatePicker(activity: FragmentActivity, dateInterface: DateInterface) =
        pick(activity.supportFragmentManager, dateInterface)
}
