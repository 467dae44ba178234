/*
 * Drives a date range bottom sheet. Each preset computes start and end in epoch milliseconds,
 * stores them, pushes them to the shared view state and publishes them on dateRangeLiveData. A
 * custom choice opens a picker limited to ten years either side of now. Picker results come back
 * through setStartDate and setEndDate, and the getters expose the stored values.
 */
package digital.kian.kiandigital.ui.date

import androidx.lifecycle.MutableLiveData

import datepicker.DateNavigator
import daterange.DateViewState

import date.DateInterface

import date.DateFormatter.calendarAt

import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseViewModel

import java.util.Calendar

import digital.kian.kiandigital.util.resource.ResourceProvider

/**
 * A ViewModel that handles logic for a date range bottomsheet, including
 * applying preset ranges (today, last week, etc.) and launching a date picker.
 */
class DateRangeBottomSheetViewModel(
    val viewState: DateViewState,
    val dateInterfaceImpl: DateInterface,
    private val navigator: DateNavigator,
    private val resource: ResourceProvider
) : BaseViewModel() {

    /**
     * Null until a preset or a picker selection sets them.
     */
    private var startDate: Long? = null
    private var endDate: Long? = null

    // A label describing the currently selected range.
    private var rangeLabel: String? = null

    // LiveData to trigger a date range.
    val dateRangeLiveData = MutableLiveData<Pair<Long?, Long?>>()

    val filterTitle: String = resource.getString(R.string.set_filter)

    val todayChecked = MutableLiveData<Boolean>(false)
    val lastWeekChecked = MutableLiveData<Boolean>(false)
    val lastMonthChecked = MutableLiveData<Boolean>(false)
    val lastYearChecked = MutableLiveData<Boolean>(false)
    val customRangeChecked = MutableLiveData<Boolean>(false)

    fun selectToday() {
        // Start and end hold the same instant, but the published pair carries null as its end, so
        // observers of dateRangeLiveData see a single-day selection.
        startDate = calendarAt().timeInMillis
        endDate = startDate
        rangeLabel = resource.getString(R.string.today)
        viewState.setDate(startDate)
        dateRangeLiveData.value = Pair(
            startDate,
            null
        )
        todayChecked.value = true
    }

    fun showDatePicker() {
        // The limits keep now's date and time and shift only the year, ten years back and ten
        // years forward.
        val minDate = Calendar.getInstance().apply { set(Calendar.YEAR, get(Calendar.YEAR) - 10) }
        val maxDate = Calendar.getInstance().apply { set(Calendar.YEAR, get(Calendar.YEAR) + 10) }
        dateInterfaceImpl.setDateLimits(minDate, maxDate)
        // The picker is opened through dialogActions' fragment callback, with dateInterfaceImpl
        // passed so that selections come back through it.
        dialogActions.withFragment { fragment ->
            navigator.openDatePicker(fragment, dateInterfaceImpl)
        }
    }

    /**
     * Updates only the stored value and the view state; dateRangeLiveData is not emitted here.
     */
    fun setStartDate(date: Long?) {
        startDate = date
        viewState.setStartDate(date)
    }

    fun setEndDate(date: Long?) {
        endDate = date
        viewState.setEndDate(date)
    }

    fun selectCustomRange() {
        // Only marks the flag; the stored dates are left as they were.
        customRangeChecked.value = true
    }

    fun selectLastMonth() {
        val today = System.currentTimeMillis()
        // Calendar.add rolls the year back when needed, so the start is the same time of day one
        // month earlier.
        val start = calendarAt(today).apply {
            add(Calendar.MONTH, -1)
        }.timeInMillis
        startDate = start
        endDate = today
        rangeLabel = resource.getString(R.string.last_month)
        viewState.setDateRange(startDate, endDate)
        dateRangeLiveData.value = Pair(startDate, endDate)
        lastMonthChecked.value = true
    }

    fun selectLastWeek() {
        val today = System.currentTimeMillis()
        val start = calendarAt(today).apply {
            // Seven days back from now, to the millisecond.
            add(Calendar.DAY_OF_YEAR, -7)
        }.timeInMillis
        startDate = start
        endDate = today
        rangeLabel = resource.getString(R.string.last_week)
        viewState.setDateRange(startDate, endDate)
        dateRangeLiveData.value = Pair(startDate, endDate)
        lastWeekChecked.value = true
    }

    fun selectLastYear() {
        val today = System.currentTimeMillis()
        val start = calendarAt(today).apply {
            add(Calendar.YEAR, -1)
        }.timeInMillis
        startDate = start
        endDate = today
        rangeLabel = resource.getString(R.string.last_year)
        viewState.setDateRange(startDate, endDate)
        dateRangeLiveData.value = Pair(startDate, endDate)
        lastYearChecked.value = true
    }

    /**
     * Retrieve the current startDate.
     */
    fun getStartDate(): Long? = startDate

    /**
     * Retrieve the current endDate.
     */
    fun getEndDate(): Long? = endDate
}
