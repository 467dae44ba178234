/*
 * Loads a paged, date-filterable trade history for one portfolio instrument and supplies the text,
 * color and background for each row. fetchTradeHistory asks for page paginator.page of PAGE_SIZE
 * rows, using the ids held in state and the current fromDate and toDate. onGetTradeHistoryResponse
 * then either appends the rows or sets the last-page, empty or error flags. applyDateFilter and
 * clearDateFilter empty the list, reset the page and re-arm the first-load flag before fetching,
 * so a new range starts from an empty list. dateRangeText holds the label for the active range.
 */
package digital.kian.kiandigital.ui.portfolio.overview.tradehistory

import androidx.lifecycle.MutableLiveData

import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.portfolio.ExchangeHistoryDetailsResponse
import digital.kian.kiandigital.data.model.portfolio.ExchangeHistoryResponse
import digital.kian.kiandigital.data.model.portfolio.PortfolioExchangeType
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel

import paging.PageState

import helper.ActivityHelper.isSameDay

import java.text.NumberFormat
import java.util.Calendar

import livedata.SingleLiveEvent

import digital.kian.kiandigital.util.resource.ResourceProvider

import usecase.GetExchangeHistoryUseCase

import date.DateFormatter

import executor.execute

import portfolio.PortfolioNavigator
import portfolio.PortfolioTradeHistoryState
import status.PageStatus

class PortfolioTradeHistoryViewModel(
    val state: PortfolioTradeHistoryState,
    val navigator: PortfolioNavigator,
    private val getExchangeHistoryUseCase: GetExchangeHistoryUseCase,
    private val resourceProvider: ResourceProvider,
) : BaseViewModel() {

    companion object {
        /**
         * Rows asked for per page; updateHasMore treats a shorter page as the last one, so 20 rows
         * means more may follow while 13 rows ends paging.
         */
        private const val PAGE_SIZE = 20
    }

    private var selectedIndex: Int = 0

    /**
     * Bounds of the active filter, passed unchanged to the use case; only applyDateFilter and
     * clearDateFilter change them, and null on both means no date filter.
     */
    var fromDate: Long? = null
        private set
    var toDate: Long? = null
        private set

    /**
     * Must be assigned before onBackPressed runs, otherwise reading this lateinit property throws.
     */
    lateinit var onBackPressedAction: () -> Unit

    /**
     * Starts at page 0 and not on the last page; its isLoading event drives the paging spinner,
     * separate from state.isLoading.
     */
    val paginator = PageState(0, false, SingleLiveEvent(false))
    /**
     * Emits the adapter position of a row whose expand flag was just flipped.
     */
    val positionEvent = SingleLiveEvent<Int>()
    val dateRangeText = MutableLiveData<String>(resourceProvider.getString(R.string.empty))

    fun fetchTradeHistory() {
        // Only the first load after creation or after a filter reset shows the full-screen
        // spinner; later calls show only the paging spinner.
        if (state.isFirstLoad) {
            state.isLoading.value = true
            state.isFirstLoad = false
        }
        paginator.isLoading.value = true
        // Clears earlier error and empty flags so a retry does not keep showing stale state.
        state.hasError.value = false
        state.isEmptyList.value = false

        // execute ties the request to disposables, sends the result to onGetTradeHistoryResponse
        // and sends an expired session to onTokenExpired.
        getExchangeHistoryUseCase.getExchangeHistory(
            state.levantId,
            state.portfolioId,
            state.instrumentId,
            paginator.page,
            PAGE_SIZE,
            fromDate,
            toDate
        ).execute(
            disposables,
            ::onGetTradeHistoryResponse,
            ::onTokenExpired
        )
    }

    /**
     * Any response turns off both the first-load spinner and the paging spinner. An empty success
     * marks the last page and sets the empty-list flag only when no rows are shown.
     */
    private fun onGetTradeHistoryResponse(response: APIResponse<List<ExchangeHistoryResponse>>) {
        state.isLoading.value = false
        paginator.isLoading.value = false
        when (response) {
            is SuccessResponse -> {
                when (response.value.isEmpty()) {
                    true -> {
                        // An empty page after earlier rows only ends paging; the empty-list state
                        // is shown just when nothing is listed.
                        state.isEmptyList.value = state.tradeHistories.value.isNullOrEmpty()
                        paginator.isLastPage = true
                    }
                    else -> {
                        state.isEmptyList.value = false
                        // The last-page flag is set from the raw page size before the rows are
                        // appended.
                        updateHasMore(response.value)
                        appendTradeHistories(response.value)
                    }
                }
            }
            is ErrorResponse -> {
                state.hasError.value = true
                state.isLoading.value = false
                state.errorMessage.value = response.error.message.orEmpty()
            }
        }
    }

    fun updateHasMore(list: List<ExchangeHistoryResponse>) {
        paginator.isLastPage = list.size < PAGE_SIZE
    }

    fun clearDateFilter() {
        // Emptied first so appendTradeHistories builds the unfiltered list from scratch.
        state.tradeHistories.value = mutableListOf()
        state.isFirstLoad = true
        fromDate = null
        toDate = null
        // Label reads the from-start text, the "to" word and today's date, to match the unfiltered
        // range.
        dateRangeText.value =
            StringBuilder(resourceProvider.getString(R.string.from_start_date)).append(" ${resourceProvider.getString(
                R.string.my_transactions_date_range_to)} ")
                .append(
                    DateFormatter.of(System.currentTimeMillis()).format()).toString()
        paginator.page = 0
        fetchTradeHistory()
    }

    fun applyDateFilter(fromSelectedDate: Long?, toSelectedDate: Long?, selectedFixedRangeValue: String?) {
        fromDate = fromSelectedDate
        toDate = toSelectedDate
        paginator.page = 0
        // If either bound is null, the bounds and page are stored but no fetch runs, and the list
        // and label stay as they were.
        if(fromDate != null && toDate!= null){
            state.tradeHistories.value = mutableListOf()
            state.isFirstLoad = true
            fetchTradeHistory()
            updateDateRangeText(selectedFixedRangeValue.orEmpty())
        }
    }

    /**
     * The from-start option gets today's date appended, any other fixed-range label is shown
     * verbatim, and an empty value means a custom range built from fromDate and toDate.
     */
    fun updateDateRangeText(selectedFixedRangeValue: String) {
        if (selectedFixedRangeValue.isNotEmpty()) {
            if (selectedFixedRangeValue == resourceProvider.getString(R.string.from_start_date)) {
                dateRangeText.value =
                    StringBuilder(
                        resourceProvider.getString(R.string.from_start_date)
                    ).append(" ${resourceProvider.getString(
                        R.string.my_transactions_date_range_to)} ").append(DateFormatter.of(System.currentTimeMillis()).format()).toString()
            } else {
                dateRangeText.value = selectedFixedRangeValue
            }
        } else {
            formatDateRange(fromDate ?: 0, toDate ?: 0)
        }
    }

    /**
     * Day equality is checked on the arguments, but the text is built from the fromDate and toDate
     * fields; a range inside one day shows one date, otherwise "from to to", and toDate must be
     * non-null in that case.
     */
    fun formatDateRange(startDate: Long, endDate: Long) {
        val fromCalendar = Calendar.getInstance()
        fromCalendar.timeInMillis = startDate
        val toCalendar = Calendar.getInstance()
        toCalendar.timeInMillis = endDate
        val dateRangeText = StringBuilder(DateFormatter.of(fromDate ?: 0).format())
        if (isSameDay(fromCalendar, toCalendar).not()) {
            dateRangeText.append(" ${resourceProvider.getString(R.string.my_transactions_date_range_to)} ")
            dateRangeText.append(DateFormatter.of(toDate!!).format())
        } else {
            dateRangeText.also { this.dateRangeText.value = DateFormatter.of(fromDate ?: 0).format() }
        }
        this.dateRangeText.value = dateRangeText.toString()
    }

    /**
     * What the screen shows; the screen sets DEFAULT when it opens.
     */
    var pageStatus = PageStatus.DEFAULT
        private set

    fun updateStatus(status: PageStatus) {
        pageStatus = status
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    fun toggleExpand(model: ExchangeHistoryDetailsResponse, position: Int) {
        // The flag is flipped on the shared model in place, and the position event lets the list
        // redraw only that row.
        model.expand = !model.expand
        positionEvent.value = position
    }

    fun appendTradeHistories(newExchangeHistories: List<ExchangeHistoryResponse>) {
        // The current value must be a non-null MutableList; it is changed in place and then
        // reassigned so observers are notified.
        val updatedList =
            state.tradeHistories.value as MutableList<ExchangeHistoryResponse>
        updatedList.addAll(newExchangeHistories)
        state.tradeHistories.value = updatedList
    }

    fun getImpureAveragePriceText(item: ExchangeHistoryDetailsResponse): String {
        // NumberFormat.getInstance uses the default locale, so digit grouping follows the device
        // settings.
        return resourceProvider.getFormattedString(
            R.string.portfolio_details_item_impure_average_price,
            NumberFormat.getInstance().format(item.impureAveragePrice)
        )
    }

    fun getItemBackgroundRes(item: ExchangeHistoryDetailsResponse): Int {
        // Any type other than BUY gets the sell styling; the two methods below follow the same
        // rule.
        return when (item.exchangeType) {
            PortfolioExchangeType.BUY -> R.drawable.shape_background_light_green_v2
            else -> R.drawable.shape_background_light_red_v2
        }
    }

    fun getItemColorRes(item: ExchangeHistoryDetailsResponse): Int {
        return when (item.exchangeType) {
            PortfolioExchangeType.BUY -> R.color.assistiveColorsSuccess2
            else -> R.color.assistive_colors_error
        }
    }

    fun getItemTypeText(item: ExchangeHistoryDetailsResponse): String {
        return when (item.exchangeType) {
            PortfolioExchangeType.BUY -> resourceProvider.getString(R.string.portfolio_details_item_type_buy)
            else -> resourceProvider.getString(R.string.portfolio_details_item_type_sell)
        }
    }

    fun getQuantityText(item: ExchangeHistoryDetailsResponse): String {
        return resourceProvider.getFormattedString(
            R.string.portfolio_details_item_quantity_unit,
            NumberFormat.getInstance().format(item.quantity)
        )
    }

    fun onBackPressed() {
        onBackPressedAction.invoke()
    }

    fun showDateRangePicker() {
        // Runs once an activity is available, and passes the current bounds and
        // state.selectedRange so the picker opens on the active filter.
        activityActions.post {
            navigator.openDateRangePicker(
                it,
                3000,
                fromDate,
                toDate,
                true,
                state.selectedRange
            )
        }
    }
}
