/*
 * Loads TWRR chart data for levantId over a chosen date range and exposes it as two chart series
 * plus a range label. setDateRange stores the range and, once both ends are set, refreshes the
 * label and calls fetchTwrrChart. fetchTwrrChart runs the use case in the view model scope and
 * passes only the newest response to onResponseTwrr. That handler turns a success into two
 * date-sorted Entry lists on chartData, or an error into the shared ChartState flags. The earliest
 * date from the first successful response is handed to the date picker.
 */
package digital.kian.kiandigital.ui.investreturn.charts.twrr

import androidx.lifecycle.MutableLiveData
import com.github.mikephil.charting.data.Entry
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.investreturn.InvestReturnTwrrChartModel
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import executor.execute
import date.DateFormatter
import extensions.isSameDay
import java.util.Calendar
import navigation.Navigator
import digital.kian.kiandigital.util.resource.ResourceProvider
import usecase.GetInvestmentReturnTwrrChartUseCase
import viewstate.ChartState

class InvestReturnTwrrViewModel(val state: ChartState,
                                val navigator: Navigator,
                                private val getTwrrChartUseCase: GetInvestmentReturnTwrrChartUseCase,
                                private val resourceProvider: ResourceProvider
) : BaseViewModel() {

    /**
     * Must be assigned before fetchTwrrChart runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var levantId: String
    var fromDate: Long? = null
        private set
    var toDate: Long? = null
        private set
    var minDateTime: Long? = null
        private set

    // The earliest date is taken from the first successful response only
    private var minDateSet = false
    /**
     * Each fetch gets the next number, so a response is applied only if no later fetch has started
     * since.
     */
    private var twrrRequestCount = 0
    /**
     * The same list instance is handed to every chart request.
     */
    val dateLabels = ArrayList<String>()

    val chartData = MutableLiveData<Pair<List<Entry>, List<Entry>>>()

    val rangeLabel = MutableLiveData(resourceProvider.getString(R.string.empty))

    val selectedRangeText = MutableLiveData<String>()

    /**
     * Both dates are stored even when one is null, but the label update and fetch happen only once
     * both exist.
     */
    fun setDateRange(fromSelectedDate: Long?, toSelectedDate: Long?, selectedFixedRangeValue: String?) {
        fromDate = fromSelectedDate
        toDate = toSelectedDate
        if (fromSelectedDate != null && toSelectedDate != null) {
            updateRangeLabel(selectedFixedRangeValue ?: "")
            fetchTwrrChart()
        }
    }

    /**
     * A non-empty fixed-range text such as a preset name is shown as is. An empty one falls back
     * to formatted dates, with a null date treated as 0.
     */
    fun updateRangeLabel(selectedFixedRangeValue: String) {
        if (selectedFixedRangeValue.isNotEmpty()) {
            rangeLabel.value = selectedFixedRangeValue
        } else {
            updateDateRangeLabel(fromDate ?: 0, toDate ?: 0)
        }
    }

    /**
     * Different days give "from <to word> to". The same calendar day gives only the from date.
     */
    fun updateDateRangeLabel(from: Long, to: Long) {
        val fromCal = Calendar.getInstance().apply {
            timeInMillis = from
        }
        val toCal = Calendar.getInstance().apply {
            timeInMillis = to
        }

        val rangeText = StringBuilder()
        rangeText.append(DateFormatter.format(fromDate ?: 0).text)

        if (!fromCal.isSameDay(toCal)) {
            rangeText.append(" ${resourceProvider.getString(R.string.my_transactions_date_range_to)} ")
            rangeText.append(DateFormatter.format(toDate!!).text)
        } else {
            rangeLabel.value = DateFormatter.format(fromDate ?: 0).text
        }

        rangeLabel.value = rangeText.toString()

    }

    fun fetchTwrrChart() {
        state.loading.value = true
        // With two quick fetches numbered 1 and 2, a late reply to 1 sees twrrRequestCount 2 and
        // is dropped.
        val requestId = ++twrrRequestCount
        // A missing start defaults to 0 and a missing end to the current time.
        getTwrrChartUseCase.getTwrrChart(levantId, fromDate
            ?: 0, toDate ?: System.currentTimeMillis(), tokenRepository.token, dateLabels)
            .execute(scope, { response -> if (requestId == twrrRequestCount) onResponseTwrr(response) }, ::onTokenExpired)
    }

    private fun onResponseTwrr(response: APIResponse<List<InvestReturnTwrrChartModel>>) {
        state.loading.value = false
        when (response) {
            is SuccessResponse -> {
                // Runs only on the first success, so later narrower ranges do not move the
                // picker's lower bound.
                if (!minDateSet) {
                    findMinDateTime(response.value)
                    minDateSet = true
                }
                // Both series are sorted by dateTime ascending, and each Entry keeps its model as
                // attached data.
                val ratePoints = response.value.sortedWith(TwrrDateTimeComparator()).map {
                    toTwrrRatePoint(it)
                }

                val bankPoints = response.value.sortedWith(BankRateDateTimeComparator()).map {
                    toBankRatePoint(it)
                }

                chartData.value = Pair(ratePoints, bankPoints)
                state.showError.value = false
            }
            is ErrorResponse -> {
                // Only these four statuses show an error with a message. Any other status clears
                // the error flag.
                val showError = when (response.error.errorStatus) {
                    ErrorStatus.NO_CONNECTION,
                    ErrorStatus.TIMEOUT,
                    ErrorStatus.EMPTY_RESPONSE,
                    ErrorStatus.INTERNAL_SERVER_ERROR -> {
                        state.errorMessage.value =
                            resourceProvider.getString(R.string.prompt_error_getting_date)
                        true
                    }
                    else -> false
                }
                state.showError.value = showError
            }
        }
    }

    private fun findMinDateTime(data: List<InvestReturnTwrrChartModel>) {
        // An empty list leaves minDateTime null.
        minDateTime = data.minByOrNull { it.dateTime }?.dateTime
    }

    fun toBankRatePoint(model: InvestReturnTwrrChartModel): Entry {
        // The x value is the timestamp as a Float and the y value is the bank rate.
        return Entry(model.dateTime.toFloat(), model.bankRateValue.toFloat(), model)
    }

    fun toTwrrRatePoint(model: InvestReturnTwrrChartModel): Entry {
        return Entry(model.dateTime.toFloat(), model.twrrRateValue.toFloat(), model)
    }

    class TwrrDateTimeComparator : Comparator<InvestReturnTwrrChartModel> {
        override fun compare(
            o1: InvestReturnTwrrChartModel,
            o2: InvestReturnTwrrChartModel,
        ): Int {
            return compareValues(o1.dateTime, o2.dateTime)
        }
    }

    class BankRateDateTimeComparator : Comparator<InvestReturnTwrrChartModel> {
        override fun compare(
            o1: InvestReturnTwrrChartModel,
            o2: InvestReturnTwrrChartModel,
        ): Int {
            return compareValues(o1.dateTime, o2.dateTime)
        }
    }

    fun showDatePicker() {
        // The current range and the earliest loaded date are passed to the picker.
        dialogActions.send { fragment ->
            navigator.openDatePicker(fragment, 2000, fromDate, toDate, true, minDateTime)
        }
    }

    fun showInfoDialog() {
        dialogActions.send { fragment ->
            navigator.openInfoDialog(fragment)
        }
    }

    companion object
}
