/*
 * Fetches pure-money chart points for levantId and portfolioId over periodMonths through the use
 * case and turns a successful reply into chart entries plus one colour per entry, published on
 * chartData. isLoading is true while a request runs. Some error statuses set hasError and a
 * message, and any other failure only clears the loading flag. setPeriodMonths stores the new
 * period and reloads at once, so levantId and portfolioId must already be set.
 */
package digital.kian.kiandigital.ui.portfolio.overview.charts.pure

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.portfolio.PureMoneyChartData
import digital.kian.kiandigital.data.model.portfolio.PureMoneyChartType
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import com.github.mikephil.charting.data.Entry
import digital.kian.kiandigital.util.resource.ResourceProvider
import sb.PureMoneyChartUseCase
import executor.execute

class PortfolioPureChartViewModel(
    private val res: ResourceProvider,
    private val getPureMoneyChart: PureMoneyChartUseCase
) : BaseViewModel() {

    lateinit var levantId: String
    lateinit var portfolioId: String
    /**
     * Twelve months are requested until setPeriodMonths is called.
     */
    private var periodMonths: Int = 12
    val isLoading = SingleLiveEvent(false)
    val chartData = MutableLiveData<Pair<List<Entry>, List<Int>>>()
    val hasError = SingleLiveEvent(false)
    val errorMessage = MutableLiveData<String>()

    fun loadChart() {
        disposables.clear()

        isLoading.value = true
        hasError.value = false

        getPureMoneyChart.build(levantId, portfolioId, periodMonths).execute(
            disposables,
            ::onGetPureMoneyChartData,
            ::onTokenExpired
        )
    }

    fun onGetPureMoneyChartData(response: APIResponse<List<PureMoneyChartData>>) {
        isLoading.value = false
        when (response) {
            is SuccessResponse -> {
                chartData.value = buildChartData(response.value)
            }
            is ErrorResponse -> {
                // Only these four statuses set a message and make hasError true. Any other status
                // leaves hasError false and errorMessage as it was. chartData is not touched on
                // any error, so the last chart stays visible.
                hasError.value = when (response.error.errorStatus) {
                    ErrorStatus.TIMEOUT,
                    ErrorStatus.NO_CONNECTION,
                    ErrorStatus.EMPTY_RESPONSE,
                    ErrorStatus.INTERNAL_SERVER_ERROR -> {
                        errorMessage.value =
                            res.getString(R.string.prompt_error_getting_date)
                        true
                    }
                    else -> false
                }
            }
        }
    }

    /**
     * A colour is added for every item whose type is set, before its type is checked. A null pureCurrentValue throws
     * on the !! conversion.
     */
    fun buildChartData(pureMoneyChartList: List<PureMoneyChartData>): Pair<List<Entry>, List<Int>> {
        // Entries and colours are added only for items with a non-null type, so both lists stay
        // the same length.
        val colors = mutableListOf<Int>()
        val entryList = mutableListOf<Entry>()
        pureMoneyChartList.forEachIndexed { index, chartData ->
            if (chartData.dataType != null) colors.add(res.getColor(R.color.textColorTeritary))
            when (chartData.dataType) {
                PureMoneyChartType.MWRR -> {
                    entryList.add(
                        Entry(
                            chartData.dateTime,
                            chartData.pureCurrentValue!!.toFloat(),
                            chartData
                        )
                    )
                }
                PureMoneyChartType.CAPITAL -> {
                    entryList.add(
                        Entry(
                            chartData.dateTime,
                            chartData.pureCurrentValue!!.toFloat(),
                            chartData
                        )
                    )
                    // Mark the segment leading to a deposit or a withdrawal
                    if (chartData.creditAmount != null && chartData.creditAmount!! > 0 && colors.size > 1)
                        colors[colors.size - 2] =
                            res.getColor(R.color.assistiveColorsSuccess)
                    // If both amounts are positive, this check runs last, so the error colour
                    // wins.
                    if (chartData.debitAmount != null && chartData.debitAmount!! > 0 && colors.size > 1)
                        colors[colors.size - 2] = res.getColor(R.color.errorColor)
                }
                // An item with no type adds neither an entry nor a colour.
                null -> {}
            }
        }

        return Pair(entryList, colors)
    }

    /**
     * Changing the period starts a new load straight away, with no separate call needed.
     */
    fun setPeriodMonths(periodMonths: Int) {
        this.periodMonths = periodMonths
        loadChart()
    }
}
