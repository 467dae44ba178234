/*
 * Drives the net-return line chart. The user picks a date range, loadChartData requests points for
 * levantId, that range and fundTypes, and onResponsePureChart turns the result into entries and
 * per-point colours. Loading, retry and error flags live in the injected state object, while the
 * range text goes to dateRangeLabel. The earliest date from the first successful response is kept
 * and passed to the range picker as lastTransactionDate. onDateRangeSelected is the entry point
 * after a pick: it stores both ends, rewrites the label and reloads.
 */
package digital.kian.kiandigital.ui.investreturn.charts.pure

import androidx.lifecycle.MutableLiveData
import chart.ChartEntry
import date.toDisplayDate
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.investreturn.InvestReturnPureChart
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import executor.execute
import helper.ActivityHelper
import java.util.Calendar
import navigation.Navigator
import digital.kian.kiandigital.util.resource.ResourceProvider
import usecase.GetInvestmentReturnPureChartUseCase
import viewstate.InvestReturnPureChartState

class InvestReturnPureChartViewModel(
    private val state: InvestReturnPureChartState,
    private val navigator: Navigator,
    private val useCase: GetInvestmentReturnPureChartUseCase,
    private val res: ResourceProvider
) : BaseViewModel() {

    lateinit var levantId: String
    var fromDate: Long? = null
        private set
    var toDate: Long? = null
        private set
    private var earliestDateTime: Long? = null
    val lastTransactionDate: Long?
        get() = earliestDateTime
    /**
     * Set after the first successful response, so later range-filtered results never move
     * earliestDateTime.
     */
    private var hasInitialData = false
    val viewState get() = state
    val appNavigator: Navigator
        get() = navigator

    val fundTypes = ArrayList<String>()
    val dateRangeLabel = MutableLiveData<String>(res.getString(R.string.empty))
    private val monthsRange = 12
    val selectedRangeLabel = MutableLiveData<String>()
    val chartData = MutableLiveData<Pair<List<ChartEntry?>, List<Int?>>>()
    private val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)

    val loading: MutableLiveData<Boolean>
        get() = loadingState

    /**
     * On an error, only timeout, no connection, empty response and internal server error set a
     * message and show retry; every other status hides retry.
     */
    private fun onResponsePureChart(response: APIResponse<List<InvestReturnPureChart>>) {
        state.loading.setValue(false)
        when (response) {
            is SuccessResponse -> {
                if(!hasInitialData){
                    findEarliestDateTime((response as SuccessResponse<List<InvestReturnPureChart>>).value)
                    hasInitialData = true
                }
                chartData.setValue(buildChartData((response).value))
            }
            is ErrorResponse -> {
                val errorStatus = (response as ErrorResponse).error.errorStatus
                state.showRetry.setValue(
                    when (errorStatus) {
                        ErrorStatus.TIMEOUT,
                        ErrorStatus.NO_CONNECTION,
                        ErrorStatus.EMPTY_RESPONSE,
                        ErrorStatus.INTERNAL_SERVER_ERROR -> {
                            state.errorMessage.setValue(res.getString(R.string.prompt_error_getting_date))
                            true
                        }
                        else -> false
                    }
                )
            }
        }
    }

    private fun findEarliestDateTime(list: List<InvestReturnPureChart>) {
        earliestDateTime = list.minByOrNull { it.dateTime }?.dateTime
    }

    /**
     * A non-empty preset name is shown as it is. An empty one falls back to a label built from the
     * stored dates, with null dates treated as 0.
     */
    fun applyFixedRange(selectedFixedRangeValue :String) {
        if (selectedFixedRangeValue.isNotEmpty()) {
            dateRangeLabel.setValue(selectedFixedRangeValue)
        } else {
            updateDateRangeLabel(fromDate ?: 0L, toDate ?: 0L)
        }
    }

    /**
     * Both Calendars come from the parameters and only decide whether the range covers more than
     * one day; the text itself is formatted from the stored fromDate and toDate. Different days
     * give "from <to-word> to", and the same day gives only the from date.
     */
    fun updateDateRangeLabel(fromMillis: Long, toMillis: Long) {
        val fromCal = Calendar.getInstance().apply { timeInMillis = fromMillis }
        val toCal = Calendar.getInstance().apply { timeInMillis = toMillis }
        val dateRangeStringBuilder = StringBuilder((fromDate ?: 0L).toDisplayDate().format())

        if (!ActivityHelper.isSameDay(fromCal, toCal)) {
            dateRangeStringBuilder.append(" ${res.getString(R.string.my_transactions_date_range_to)} ")
            dateRangeStringBuilder.append(toDate!!.toDisplayDate().format())
        }
        else dateRangeLabel.setValue((fromDate ?: 0L).toDisplayDate().format())
        dateRangeLabel.setValue(dateRangeStringBuilder.toString())
    }

    /**
     * Both ends are stored even when null, but the label update and the reload happen only when
     * both are set.
     */
    fun onDateRangeSelected(fromSelectedDate: Long?, toSelectedDate: Long?, selectedFixedRangeValue : String?) {
        fromDate = fromSelectedDate
        toDate = toSelectedDate
        if (fromDate != null && toDate != null) {
            applyFixedRange(selectedFixedRangeValue.orEmpty())
            loadChartData()
        }
    }

    /**
     * Every point starts in the tertiary text colour. Example: todayTransactionsAmount values 0, 5
     * and -3 give the colours success, error and tertiary. The first point's own amount never
     * matters, and the last point keeps the default colour.
     */
    fun buildChartData(pureMoneyChartList: List<InvestReturnPureChart>): Pair<List<ChartEntry>, List<Int>> {
        val colors = ArrayList<Int>()
        val entries = ArrayList<ChartEntry>()

        pureMoneyChartList.forEachIndexed { index, chart ->
            colors += res.getColor(R.color.textColorTeritary)
            entries += ChartEntry(chart.dateTime, chart.totalAssetAmount, chart)
            // The previous point is coloured by the sign of this day's transactions
            with(chart.todayTransactionsAmount) {
                if (index > 0 && this > 0) colors[index - 1] = res.getColor(R.color.assistiveColorsSuccess)
                if (index > 0 && this < 0) colors[index - 1] = res.getColor(R.color.errorColor)
            }
        }
        return Pair(entries, colors)
    }

    /**
     * disposables is cleared before the new request is added, and retry is hidden while loading. A
     * missing fromDate becomes 0 and a missing toDate becomes the current time.
     */
    fun loadChartData() {
        with(disposables) {
            clear()
            state.loading.setValue(true)
            state.showRetry.setValue(false)
            // Inside with(disposables), the bare this passed to execute is disposables, so the
            // callbacks are qualified with the view model.
            useCase.getPureChart(
                levantId,
                fromDate ?: 0L,
                toDate ?: System.currentTimeMillis(),
                tokenRepository.getToken(),
                fundTypes
            ).execute(
                this,
                this@InvestReturnPureChartViewModel::onResponsePureChart,
                this@InvestReturnPureChartViewModel::onTokenExpired
            )
        }
    }

    fun openDatePicker() {
        dialogActions.withFragment {
            appNavigator.showDatePicker(it)
        }
    }

    fun openDateRangeDialog() {
        dialogActions.withFragment {
            // fromDate, toDate and lastTransactionDate are passed to the picker unchanged.
            appNavigator.showDateRangePicker(it, 3000, fromDate, toDate, true, lastTransactionDate)
        }
    }

    companion object

}
