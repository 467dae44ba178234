/*
 * Holds the lower and upper bounds of a transaction date filter and hands them to a
 * DateRangeListener when the user confirms. The bounds are filled either by a preset chosen
 * through selectRange or by the setters directly. Every preset builds Calendar bounds from the
 * current time and routes them through setStartDate and setEndDate, which also push the display
 * text to the view. selectRange keeps each item's selected flag and the (previous, current) index
 * pair in step, and init runs it once so a range is in place before any call.
 */
package digital.kian.kiandigital.ui.main.account.transaction.date

import callbacks.DateSelectionCallback
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseViewModel
import digital.kian.kiandigital.ui.main.account.transaction.date.TransactionDateRangeDialog.DateRangeListener
import livedata.SingleLiveEvent
import navigation.Navigator
import xk.DateFields
import digital.kian.kiandigital.util.resource.ResourceProvider
import java.util.Calendar

class TransactionDateRangeViewModel(
    private val navigator: Navigator,
    private val resourceProvider: ResourceProvider,
) : BaseViewModel() {
    private var listener: DateRangeListener? = null
    /**
     * Null means no lower bound, and confirm passes that null on to the listener unchanged.
     */
    private var startDate: Calendar? = null
    /**
     * Never null. It starts at construction time and is replaced by every preset.
     */
    private var endDate: Calendar = Calendar.getInstance()

    /**
     * Lazy, but init reads it during construction, so it is built at once. The third argument is
     * the initial selected flag, and only TODAY starts true, matching the init selection.
     * selectRange and selectDefault address items by position, so reordering changes what indexes
     * 0 and 1 select.
     */
    val ranges by lazy {
        listOf(
            DateRangeItem(DateRangeItem.RangeType.ALL, "همه", false),
            DateRangeItem(DateRangeItem.RangeType.TODAY, "امروز", true),
            DateRangeItem(DateRangeItem.RangeType.YESTERDAY, "دیروز", false),
            DateRangeItem(DateRangeItem.RangeType.LAST_WEEK, "۷ روز گذشته", false),
            DateRangeItem(DateRangeItem.RangeType.LAST_MONTH, "۳۰ روز گذشته", false),
        )
    }

    private var selectedRange: DateRangeItem? = null

    // Pair of (previous, current) selected index in ranges
    val selectedIndex = SingleLiveEvent(0 to 0)
    val closeEvent = SingleLiveEvent(false)

    val fromDateText = SingleLiveEvent("")
    val endDateText = SingleLiveEvent("")

    /**
     * Starting from the pair (0, 0), this clears ranges[0], sets the pair to (0, 1) and fills the
     * bounds through selectToday.
     */
    init {
        selectRange(ranges[1])
    }

    /**
     * A null start makes fromDateText show the R.string.select text instead of a date.
     */
    fun selectAll() {
        setStartDate(null)
        setEndDate(Calendar.getInstance())
    }

    fun selectLastWeek() {
        val startCal = Calendar.getInstance().apply {
            // Worked example: at 15:30 on the 10th, start becomes 00:00:00.000 on the 3rd and end
            // becomes 23:59:59.999 on the 10th, so eight calendar days are covered. Calendar.add
            // rolls over month boundaries.
            add(Calendar.DAY_OF_MONTH, -7)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        setStartDate(startCal)

        setEndDate(Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        })

    }

    fun selectLastMonth() {
        val startCal = Calendar.getInstance().apply {
            // The same pattern as the weekly range: thirty days back plus today spans 31 calendar
            // days.
            add(Calendar.DAY_OF_MONTH, -30)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        setStartDate(startCal)

        setEndDate(Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        })
    }

    fun selectToday() {
        // Covers today only, from the first to the last millisecond.
        val startCal = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        setStartDate(startCal)

        setEndDate(Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        })

    }

    fun selectYesterday() {
        val startCal = Calendar.getInstance().apply {
            // Both bounds are moved one day back, so the range is exactly the previous calendar
            // day.
            add(Calendar.DAY_OF_MONTH, -1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        setStartDate(startCal)

        setEndDate(Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, -1)
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        })

    }

    /**
     * Null yields an empty string rather than a formatted date.
     */
    fun formatDate(calendar: Calendar?): String {
        return calendar?.let {
            DateFields(it).shortDate
        } ?: ""
    }

    fun selectRange(item: DateRangeItem?) {
        // The `!!` relies on selectedIndex always holding a pair, which its initial value
        // provides.
        val current = selectedIndex.value!!
        // Clears the flag on the item that is current now, so at most one item stays marked.
        ranges[current.second].selected = false

        // Null leaves the bounds and selectedRange untouched and only moves the pair to (old, 0).
        if (item == null) {
            selectedIndex.value = current.second to 0
            return
        }

        item.selected = true
        // The old current index becomes the first element. For example, going from TODAY to
        // LAST_WEEK turns (0, 1) into (1, 3), which lets the view redraw both rows.
        selectedIndex.value = current.second to ranges.indexOf(item)

        when (item.type) {
            DateRangeItem.RangeType.ALL -> selectAll()
            DateRangeItem.RangeType.TODAY -> selectToday()
            DateRangeItem.RangeType.YESTERDAY -> selectYesterday()
            DateRangeItem.RangeType.LAST_WEEK -> selectLastWeek()
            DateRangeItem.RangeType.LAST_MONTH -> selectLastMonth()
            else -> {}
        }

        selectedRange = item
    }

    /**
     * The start is null after the ALL preset. The dialog closes even when no listener is set.
     */
    fun confirm() {
        listener?.onDateRangeSelected(
            startDate?.timeInMillis,
            endDate.timeInMillis,
        )
        notifyClose()
    }

    fun setStartDate(date: Calendar?) {
        this.startDate = date
        this.fromDateText.value =
            if (date == null) resourceProvider.getString(R.string.select) else formatDate(date)
    }

    /**
     * The setters change only the bounds and text, not selectedRange or selectedIndex.
     */
    fun setEndDate(calendar: Calendar) {
        this.endDate = calendar
        this.endDateText.value = formatDate(calendar)
    }

    fun setListener(listener: DateRangeListener?) {
        this.listener = listener
    }

    private val tag = TransactionDateRangeViewModel::class.java.simpleName

    fun notifyClose() {
        closeEvent.value = true
    }

    fun showStartPicker() {
        // The block runs with the activity as `it`, and DateSelectionCallback receives this view
        // model.
        activityActions.send {
            navigator.showDatePicker(it, DateSelectionCallback(this))
        }
    }

    fun showEndPicker() {
        activityActions.send {
            navigator.showDatePicker(it, DateSelectionCallback(this))
        }
    }

    /**
     * ranges[0] is ALL, so this clears the start bound and sets the end to now.
     */
    fun selectDefault() {
        selectRange(ranges[0])
    }
}
