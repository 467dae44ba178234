/*
 * Holds the date range picked on a date filter screen and offers preset ranges (last week, one and
 * three months, year to date, contract start to now) plus two single-date presets. Each preset
 * writes startDate and endDate, mirrors them into viewState and posts them on dateRangeLiveData,
 * while manual picks through setStartDate and setEndDate reach only viewState. applyFilter stores
 * the caller's context, which setContractRange and filterLabel depend on. showDatePicker,
 * showTradeHistoryAlert and close act through the hosting activity.
 */
package digital.kian.kiandigital.ui.date

import androidx.lifecycle.MutableLiveData
import datepicker.DateNavigator
import daterange.DateViewState
import date.DateInterface
import date.DateFormatter
import digital.kian.kiandigital.ui.customview.KdAlertDialog
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseViewModel
import java.util.Calendar
import digital.kian.kiandigital.util.resource.ResourceProvider

class DateRangeViewModel(
    val viewState: DateViewState,
    val dateInterfaceImpl: DateInterface,
    private val navigator: DateNavigator,
    private val resource: ResourceProvider
) : BaseViewModel() {

    var startDate: Long? = null
        private set
    var endDate: Long? = null
        private set
    var rangeLabel: String? = null
        private set
    var isTransactionList: Boolean? = null
        private set

    var calledFromTradeHistory: Boolean? = null
        private set

    /**
     * Only applyFilter sets this, and setContractRange copies it into startDate, so before
     * applyFilter the contract range starts at null.
     */
    private var startContractDate: Long? = null

    /**
     * Observers get start and end as a pair: a null end marks a single-date choice from
     * setCurrentYear or setPreviousYearEnd, and both are null after clearDates. Assigning value
     * must happen on the main thread.
     */
    val dateRangeLiveData: MutableLiveData<Pair<Long?, Long?>> = MutableLiveData()

    /**
     * Stays empty until applyFilter receives a non-null isTransactionList.
     */
    var filterLabel: String = ""
        private set

    /**
     * The start is the first moment of the current Persian year, and the end is always now, so the
     * range covers the year so far.
     */
    fun setYearToDate() {
        val now = System.currentTimeMillis()
        // Gregorian months differ in length from Persian ones, so stepping back by the Persian
        // month and day counts misses 1 Farvardin.
        startDate = DateFormatter.defaultCalendar().timeInMillis
        endDate = now
        rangeLabel = resource.getString(R.string.from_start_year)
        viewState.setRange(startDate, endDate)
        dateRangeLiveData.value = Pair(startDate, endDate)
    }

    fun setLastMonth() {
        val now = System.currentTimeMillis()
        val cal = DateFormatter.calendarAt(now)
        // Calendar.add clamps the day when the earlier month is shorter, so going back from the
        // 31st into a 30-day month lands on the 30th.
        cal.add(Calendar.MONTH, -1)
        startDate = cal.timeInMillis
        endDate = now
        rangeLabel = resource.getString(R.string.one_month)
        viewState.setRange(startDate, endDate)
        dateRangeLiveData.value = Pair(startDate, endDate)
    }

    fun setLastWeek() {
        val now = System.currentTimeMillis()
        val cal = DateFormatter.calendarAt(now)
        // Stepping DAY_OF_YEAR back seven days carries across a year boundary, so the start is
        // always a full week before now.
        cal.add(Calendar.DAY_OF_YEAR, -7)
        startDate = cal.timeInMillis
        endDate = now
        viewState.setRange(startDate, endDate)
        dateRangeLiveData.value = Pair(startDate, endDate)
    }

    fun setLastThreeMonths() {
        val now = System.currentTimeMillis()
        val cal = DateFormatter.calendarAt(now)
        cal.add(Calendar.MONTH, -3)
        startDate = cal.timeInMillis
        endDate = now
        rangeLabel = resource.getString(R.string.three_months)
        viewState.setRange(startDate, endDate)
        dateRangeLiveData.value = Pair(startDate, endDate)
    }

    fun setCurrentYear() {
        startDate = DateFormatter.defaultCalendar().timeInMillis
        // endDate equals startDate, yet only the start goes to viewState.setStart and the posted
        // end is null, so observers treat it as a single date rather than a range.
        endDate = startDate
        rangeLabel = resource.getString(R.string.from_start_date)
        viewState.setStart(startDate)
        dateRangeLiveData.value = Pair(startDate, null)
    }

    fun setPreviousYearEnd() {
        val cal = DateFormatter.defaultCalendar()
        // The result is one day before whatever defaultCalendar returns, at the same time of day.
        cal.add(Calendar.DAY_OF_YEAR, -1)
        startDate = cal.timeInMillis
        endDate = startDate
        viewState.setStart(startDate)
        dateRangeLiveData.value = Pair(startDate, null)
    }

    fun showDatePicker() {
        // The picker bounds sit ten years either side of now in the default Calendar, keeping
        // today's month, day and time: current year Y gives Y-10 to Y+10.
        val min = Calendar.getInstance()
        min.set(Calendar.YEAR, min.get(Calendar.YEAR) - 10)

        val max = Calendar.getInstance()
        max.set(Calendar.YEAR, max.get(Calendar.YEAR) + 10)
        dateInterfaceImpl.setRange(min, max)
        activityActions.withActivity {
            navigator.showDatePicker(it, dateInterfaceImpl)
        }
    }

    /**
     * Unlike the presets, this leaves dateRangeLiveData alone, so its observers keep the last
     * preset or filter value; setEndDate behaves the same way.
     */
    fun setStartDate(startDate: Long?) {
        this.startDate = startDate
        viewState.setStartDate(startDate)
    }

    fun setEndDate(endDate: Long?) {
        this.endDate = endDate
        viewState.setEndDate(endDate)
    }

    fun applyFilter(
        startDate: Long?,
        endDate: Long?,
        isTransactionList: Boolean?,
        startContractDate: Long?,
        calledFromTradeHistory: Boolean?
    ) {
        this.startDate = startDate
        this.endDate = endDate
        this.isTransactionList = isTransactionList
        this.startContractDate = startContractDate
        this.calledFromTradeHistory = calledFromTradeHistory
        viewState.setRange(startDate, endDate)
        dateRangeLiveData.value = Pair(startDate, endDate)
        // A null isTransactionList leaves the previous filterLabel in place, while true and false
        // each pick one of two labels.
        this.isTransactionList?.let {
            if (it) filterLabel = resource.getString(R.string.btn_efficiency)
            else filterLabel = resource.getString(R.string.btn_filter)
        }
    }

    /**
     * Observers receive Pair(null, null), and the label falls back to the from-start text.
     */
    fun clearDates() {
        startDate = null
        endDate = null
        viewState.clear()
        rangeLabel = resource.getString(R.string.from_start_date)
        dateRangeLiveData.value = Pair(startDate, endDate)
    }

    fun setContractRange() {
        val now = System.currentTimeMillis()
        // Uses the contract start saved by the last applyFilter, which may be null.
        startDate = startContractDate
        endDate = now
        rangeLabel = resource.getString(R.string.from_start_date)
        viewState.setRange(startDate, endDate)
        dateRangeLiveData.value = Pair(startDate, endDate)
    }

    /**
     * An informational dialog whose single button only dismisses it, with no change to the range.
     */
    fun showTradeHistoryAlert() {
        activityActions.withActivityAlert {
            KdAlertDialog.AlertDialogBuilder(it)
                .setIcon(R.drawable.ic_yelow_alert)
                .setTitle(resource.getString(R.string.date_portfolio_trade_history_dialog_title))
                .setMessage(resource.getString(R.string.date_portfolio_trade_history_dialog_body))
                .setPositiveButton(resource.getString(R.string.date_portfolio_trade_history_dialog_btn_text)) { dialog ->
                    dialog.dismiss()
                }
                .create().show()
        }
    }

    fun close() {
        activityActions.withActivity {
            it.finish()
        }
    }
}
