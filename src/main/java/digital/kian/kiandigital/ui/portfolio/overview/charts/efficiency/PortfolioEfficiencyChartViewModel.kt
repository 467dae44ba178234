/*
 * Loads a portfolio's return chart for a date range in one of two modes, MWRR or TWRR, and
 * publishes it as two entry lists (the portfolio return and the index return) through chartData.
 * The date range comes from the range picker callback, from onDateRangeSelected, or from startDate
 * when no range has been chosen yet. reloadChart picks the use case based on isMwrrSelected.
 * portfolioId, accountId, fromDate and toDate are shared state that each load reads, so they must
 * be set before a load starts.
 */
package digital.kian.kiandigital.ui.portfolio.overview.charts.efficiency

import androidx.lifecycle.MutableLiveData
import date.DateFormatter
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.portfolio.MwrrChartData
import digital.kian.kiandigital.data.model.portfolio.TwrrChartData
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import helper.ActivityHelper
import java.util.Calendar
import livedata.SingleLiveEvent
import com.github.mikephil.charting.data.Entry
import navigation.Navigator
import digital.kian.kiandigital.util.resource.ResourceProvider
import usecase.GetMwrrChartUseCase
import usecase.GetTwrrChartUseCase

class PortfolioEfficiencyChartViewModel(
    private val getMwrrChartUseCase: GetMwrrChartUseCase,
    private val getTwrrChartUseCase: GetTwrrChartUseCase,
    private val navigator: Navigator,
    private val resourceProvider: ResourceProvider
) : BaseViewModel() {
    companion object

    /**
     * Set to true when a load starts and back to false when either response arrives, whether it
     * succeeded or failed.
     */
    val loadingEvent = SingleLiveEvent(false)
    /**
     * first holds the portfolio's own return series and second holds the index series. Both are
     * built from the same response sorted by dateTime, so the entries at the same position share
     * an x value.
     */
    val chartData = MutableLiveData<Pair<List<Entry>, List<Entry>>>()
    /**
     * Shown only for the four connection and server statuses below. Cleared at the start of every
     * load.
     */
    val retryVisible = SingleLiveEvent(false)
    val errorMessage = MutableLiveData<String>()

    /**
     * fromDate and toDate are epoch milliseconds passed to the use cases. A null value is sent as
     * 0.
     */
    var portfolioId: String = ""
    var accountId: String = ""
    var fromDate: Long? = null
    var toDate: Long? = null
    /**
     * Fallback start used by the mode selectors when fromDate is still null. The range then runs
     * from this value up to the current time.
     */
    var startDate: Long? = null

    /**
     * Starts as true, so the first reloadChart loads the MWRR chart.
     */
    val isMwrrSelected = MutableLiveData(true)
    val dateRangeText = MutableLiveData(resourceProvider.getString(R.string.empty))


    /**
     * Stores both ends even when they are null. The label is updated and the chart reloaded only
     * when both are non-null. A null or empty label makes applyFixedRange build the text from the
     * dates instead.
     */
    fun onDateRangeSelected(
        fromSelectedDate: Long?,
        toSelectedDate: Long?,
        selectedFixedRangeValue: String?
    ) {
        this.fromDate = fromSelectedDate // Update fromDate
        this.toDate = toSelectedDate // Update toDate
        fromSelectedDate?.let {
            toSelectedDate?.let {
                applyFixedRange(
                    selectedFixedRangeValue ?: ""
                )
                reloadChart()
            }
        }

    }

    fun onGetMwrrChartResponse(response: APIResponse<List<MwrrChartData>>) {
        loadingEvent.setValue(false)

        when (response) {
            is SuccessResponse -> {
                // Each series sorts the list on its own by the same key. For example, data dated
                // 3, 1, 2 becomes entries at x = 1, 2, 3 in both lists.
                chartData.setValue(Pair(response.value.sortedBy { it.dateTime }.map { mwrrMoneyWeightedEntry(it) },
                    response.value.sortedBy { it.dateTime }.map { mwrrIndexEntry(it) }))
            }
            is ErrorResponse -> {
                // Only connection and server failures offer a retry
                val isRetryVisible = when (response.error.errorStatus) {
                    // For any other status the retry stays hidden and errorMessage keeps its
                    // previous value.
                    ErrorStatus.TIMEOUT,
                    ErrorStatus.NO_CONNECTION,
                    ErrorStatus.EMPTY_RESPONSE,
                    ErrorStatus.INTERNAL_SERVER_ERROR -> {
                        errorMessage.setValue(
                            resourceProvider.getString(R.string.prompt_error_getting_date))
                        true
                    }
                    else -> false
                }
                retryVisible.setValue(isRetryVisible)
            }
        }
    }

    fun onGetTwrrChartResponse(response: APIResponse<List<TwrrChartData>>) {
        loadingEvent.setValue(false)

        when (response) {
            is SuccessResponse -> {
                chartData.setValue(Pair(response.value.sortedBy { it.dateTime }.map { twrrTimeWeightedEntry(it) },
                    response.value.sortedBy { it.dateTime }.map { twrrIndexEntry(it) }))
            }
            is ErrorResponse -> {
                // Only connection and server failures offer a retry
                val isRetryVisible = when (response.error.errorStatus) {
                    ErrorStatus.TIMEOUT,
                    ErrorStatus.NO_CONNECTION,
                    ErrorStatus.EMPTY_RESPONSE,
                    ErrorStatus.INTERNAL_SERVER_ERROR -> {
                        errorMessage.setValue(
                            resourceProvider.getString(R.string.prompt_error_getting_date))
                        true
                    }
                    else -> false
                }
                retryVisible.setValue(isRetryVisible)
            }
        }
    }

    /**
     * The mode flag is set before loading, so a later reloadChart stays in MWRR mode. If both
     * fromDate and startDate are null, nothing loads and the label is unchanged.
     */
    fun onMwrrSelected() {
        isMwrrSelected.setValue(true)
        if (fromDate != null) {
            loadMwrrChart()
        } else {
            startDate?.let {
                dateRangeText.setValue(resourceProvider.getString(R.string.from_start_date))
                fromDate = it
                toDate = System.currentTimeMillis()
                loadMwrrChart()
            }
        }
    }

    /**
     * Mirrors onMwrrSelected but switches to TWRR and loads that chart.
     */
    fun onTwrrSelected() {
        isMwrrSelected.setValue(false)
        if (fromDate != null) {
            loadTwrrChart()
        } else {
            startDate?.let {
                dateRangeText.setValue(resourceProvider.getString(R.string.from_start_date))
                fromDate = it
                toDate = System.currentTimeMillis()
                loadTwrrChart()
            }
        }
    }


    /**
     * Callback that openDateRangePicker hands to the navigator. The label is formatted before the
     * reload because formatSelectedRange needs both ends set.
     */
    fun selectedDate(result: Pair<Long, Long>) {
        fromDate = result.first
        toDate = result.second

        dateRangeText.setValue(formatSelectedRange())
        reloadChart()
    }

    /**
     * A non-empty label from the fixed-range picker is shown as-is. Otherwise the text is built
     * from the stored dates, with 0 standing in for a missing end.
     */
    fun applyFixedRange(selectedFixedRangeValue: String) {
        if (selectedFixedRangeValue.isNotEmpty()) {
            dateRangeText.setValue(selectedFixedRangeValue)
        } else {
            updateDateRangeText(fromDate ?: 0L, toDate ?: 0L)
        }
    }

    // Shows a single date when both ends fall on the same day, otherwise a "from to" range
    fun updateDateRangeText(startDate: Long, endDate: Long) {
        val startCalendar = Calendar.getInstance()
        startCalendar.timeInMillis = startDate
        val endCalendar = Calendar.getInstance()
        endCalendar.timeInMillis = endDate

        val dateBuilder = StringBuilder(DateFormatter.format(fromDate ?: 0L).toText())
        if (!ActivityHelper.isSameDay(startCalendar, endCalendar)) {
            dateBuilder.append(" ${resourceProvider.getString(R.string.my_transactions_date_range_to)} ")
            // toDate is dereferenced with !! and throws if null. The shown caller path, through
            // onDateRangeSelected, sets it to a non-null value first.
            dateBuilder.append(DateFormatter.format(toDate!!).toText())
        } else {
            dateRangeText.setValue(DateFormatter.format(fromDate ?: 0L).toText())
        }

        dateRangeText.setValue(dateBuilder.toString())
    }

    /**
     * A null flag value counts as not MWRR and loads the TWRR chart.
     */
    fun reloadChart() {
        if (isMwrrSelected.value == true) {
            loadMwrrChart()
        } else {
            loadTwrrChart()
        }
    }

    /**
     * Clears disposables before starting and then passes the same container to execute. The
     * response goes to onGetMwrrChartResponse, and an expired token goes to onTokenExpired.
     */
    fun loadMwrrChart() {
        disposables.clear()
        loadingEvent.setValue(true)
        retryVisible.setValue(false)
        getMwrrChartUseCase.getMwrrChart(
            portfolioId,
            accountId,
            fromDate ?: 0,
            toDate ?: 0
        ).execute(
            disposables, ::onGetMwrrChartResponse, ::onTokenExpired
        )
    }

    /**
     * Same flow as loadMwrrChart, but it uses the TWRR use case and its response handler.
     */
    fun loadTwrrChart() {
        disposables.clear()
        loadingEvent.setValue(true)
        retryVisible.setValue(false)
        getTwrrChartUseCase.getTwrrChart(
            portfolioId,
            accountId,
            fromDate ?: 0,
            toDate ?: 0
        ).execute(
            disposables, ::onGetTwrrChartResponse, ::onTokenExpired
        )
    }

    /**
     * Builds a chart Entry with dateTime as x and the return as a Float y. The source model is
     * attached as the entry's data, so the chart can reach it later.
     */
    fun mwrrMoneyWeightedEntry(model: MwrrChartData): Entry {
        return Entry(
            model.dateTime,
            model.impureMoneyWeightedReturn.toFloat(),
            model
        )
    }

    fun mwrrIndexEntry(model: MwrrChartData): Entry {
        return Entry(
            model.dateTime,
            model.indexReturn.toFloat(),
            model
        )
    }

    fun twrrTimeWeightedEntry(model: TwrrChartData): Entry {
        return Entry(
            model.dateTime,
            model.impureTimeWeightedReturn.toFloat(),
            model
        )
    }

    fun twrrIndexEntry(model: TwrrChartData): Entry {
        return Entry(
            model.dateTime,
            model.indexReturn.toFloat(),
            model
        )
    }

    /**
     * activityActions supplies the activity for the picker. The chosen pair comes back through
     * selectedDate.
     */
    fun openDateRangePicker() {
        activityActions.send {
            navigator.openDateRangePicker(it, ::selectedDate)
        }
    }

    /**
     * Passes no callback, so opening this picker changes no range and reloads nothing by itself.
     */
    fun openFixedRangePicker() {
        activityActions.send {
            navigator.openFixedRangePicker(it)
        }
    }

    /**
     * Both ends are dereferenced with !!, so fromDate and toDate must be non-null. selectedDate
     * sets them just before calling this.
     */
    fun formatSelectedRange(): String {
        return " از ${ActivityHelper.formatDate(fromDate!!)} تا ${ActivityHelper.formatDate(toDate!!)}"
    }
}
