/*
 * Loads one fund's price chart a page at a time for the selected time scale and publishes the
 * points, labels and navigation flags as LiveData. Call `loadChart` first, because `setChartScale`
 * and the previous/next methods read the `lateinit` `dsCode` it stores. Each successful response
 * replaces `currentPage` and `totalPages` with the server's values and then recomputes the two
 * navigation flags. Some error kinds show an error view with a fixed message; the rest keep it
 * hidden.
 */
package digital.kian.kiandigital.ui.fund.chart

import androidx.lifecycle.MutableLiveData
import charting.ChartPoint
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.chart.ChartList
import digital.kian.kiandigital.data.model.fund.chart.ChartModel
import digital.kian.kiandigital.data.model.fund.chart.ChartScale
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import funddata.GetChartDataUseCase
import digital.kian.kiandigital.util.resource.ResourceProvider

class FundChartViewModel(
    private val getChartDataUseCase: GetChartDataUseCase,
    private val res: ResourceProvider
) : BaseViewModel() {

    // Store the required properties for pagination
    var currentPage: Int = 0
        /**
         * Changed here only by a response and by the previous/next methods.
         */
        private set

    lateinit var dsCode: String
    private var totalPages: Int = 0

    val isLoading = SingleLiveEvent(false)
    val title = SingleLiveEvent(res.getString(R.string.fund_sell_chart_title))
    private var chartScale = ChartScale.ONE_YEAR
    val chartData = MutableLiveData<List<ChartPoint>>()

    val nextLabel = SingleLiveEvent(
        res.formatString(
            R.string.fund_chart_next,
            res.getString(R.string.fund_chart_year)
        )
    )
    val previousLabel = SingleLiveEvent(
        res.formatString(
            R.string.fund_chart_previous,
            res.getString(R.string.fund_chart_year)
        )
    )
    val canGoPrevious = SingleLiveEvent(false)
    val canGoNext = SingleLiveEvent(false)
    val showError = SingleLiveEvent(false)
    val errorMessage = MutableLiveData<String?>()
    val retryTrigger = SingleLiveEvent<Boolean>()

    // Update navigation state based on current page and total pages
    private fun updateNavigationState() {
        // Page 0 is the first page. For example, with `totalPages` = 3: page 0 gives previous
        // false and next true (0 < 2), and page 2 gives previous true and next false.
        canGoPrevious.setValue(currentPage in 1..totalPages)
        canGoNext.setValue(currentPage < totalPages - 1)

    }

    // Handle the chart data response
    fun onGetChartDataResponse(response: APIResponse<ChartList>) {
        isLoading.setValue(false)
        if (response is SuccessResponse) {
            // Points are sorted by date before mapping, so the chart gets them in time order
            // whatever order the server uses.
            chartData.setValue(
                response.value.content.sortedBy {
                    it.date
                }.map {
                    toChartEntry(it)
                }
            )
            // The server's page number overrides the value the previous/next methods already moved
            // locally.
            currentPage = response.value.page
            totalPages = response.value.totalPages

            updateNavigationState()
        } else if (response is ErrorResponse) {
            // Only timeout, no connection, empty response and internal server error show the error
            // view and set `errorMessage`. Any other status sets the flag to false and leaves
            // `errorMessage` unchanged.
            showError.setValue(
                when (response.error.errorStatus) {
                    ErrorStatus.TIMEOUT,
                    ErrorStatus.NO_CONNECTION,
                    ErrorStatus.EMPTY_RESPONSE,
                    ErrorStatus.INTERNAL_SERVER_ERROR -> {
                        errorMessage.setValue(res.getString(R.string.prompt_error_getting_date))
                        true
                    }
                    else -> false
                }

            )
        }
    }

    /**
     * Set chart scale (time period)
     * Determines the duration of data to fetch.
     */
    fun setChartScale(scale: ChartScale) {
        chartScale = scale
        // Each scale sets matching next/previous labels; any other scale keeps the current labels.
        when (chartScale) {
            ChartScale.ONE_MONTH ->{
                nextLabel.setValue(res.formatString(R.string.fund_chart_next, res.getString(R.string.fund_chart_month)))
                previousLabel.setValue(res.formatString(R.string.fund_chart_previous, res.getString(R.string.fund_chart_month)))
            }
            ChartScale.SIX_MONTHS ->{
                nextLabel.setValue(res.formatString(R.string.fund_chart_next, res.getString(R.string.fund_chart_6_months)))
                previousLabel.setValue(res.formatString(R.string.fund_chart_previous, res.getString(R.string.fund_chart_6_months)))
            }
            ChartScale.ONE_YEAR ->{
                nextLabel.setValue(res.formatString(R.string.fund_chart_next, res.getString(R.string.fund_chart_year)))
                previousLabel.setValue(res.formatString(R.string.fund_chart_previous, res.getString(R.string.fund_chart_year)))
            }
            else -> {}
        }
        // A new scale always reloads from page 0 for the stored `dsCode`.
        loadChart(dsCode, 0)
    }

    // Load chart data with pagination
    fun loadChart(dsCode: String, page: Int) {
        // Stores the code so later scale or period changes reuse it; clearing the error flag
        // before the request hides any earlier error while loading.
        this.dsCode = dsCode
        isLoading.setValue(true)
        showError.setValue(false)
        getChartDataUseCase.createRequest(dsCode, chartScale, page)
            .execute(
                disposables,
                ::onGetChartDataResponse,
                ::onTokenExpired,
                ::showErrorMessage
            )
    }

    fun toChartEntry(model: ChartModel) =
        ChartPoint(model.date, model.value, model.date)

    // Load previous period
    fun loadPreviousPeriod() {
        // The prefix decrement moves `currentPage` before the request is sent; a successful
        // response then sets it to the server's page.
        loadChart(dsCode, --currentPage)
    }

    // Load next period
    fun loadNextPeriod() {
        loadChart(dsCode, ++currentPage)
    }

    // Signal a retry request
    fun triggerRetry() {
        // Only emits the signal; the observer decides what to reload.
        retryTrigger.setValue(true)
    }
}
