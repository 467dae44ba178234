/*
 * Keeps one fund's order history for a paged list screen. setFundData stores the fund and loads
 * the first page, while date-range and filter changes clear the list and load again from offset 0.
 * loadOrders asks the use case for 20 orders, and onFundOrdersResponse maps them, sorts them
 * newest first and hands them to appendOrders. appendOrders drops ids already listed and puts a
 * date header before the first order of each day. setFundData must run before any load, because
 * dsCode is lateinit.
 */
package digital.kian.kiandigital.ui.fund.orders

import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.order.FundOrderList
import digital.kian.kiandigital.data.model.fund.order.FundOrderStateEnum
import digital.kian.kiandigital.data.model.fund.order.FundOrderTypeEnum
import digital.kian.kiandigital.data.model.home.fund.FundType
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import java.util.Calendar
import java.util.Date
import xk.DateFields
import items.FundOrderDateHeader
import items.FundOrderListItem
import items.FundOrderRow
import items.OrderItem
import livedata.SingleLiveEvent
import mapper.FundOrderMapper
import navigation.FundNavigator
import paging.PageState
import digital.kian.kiandigital.util.resource.ResourceProvider
import usecase.GetFundOrderListUseCase
import viewstate.FundOrderViewState

class FundOrderListViewModel(
    resourceProvider: ResourceProvider,
    private val navigator: FundNavigator,
    private val mapper: FundOrderMapper,
    private val fundOrderListUseCase: GetFundOrderListUseCase,
    val viewState: FundOrderViewState
) : BaseViewModel() {

    /**
     * Reading this before setFundData assigns it throws UninitializedPropertyAccessException, so
     * loadOrders needs setFundData to have run.
     */
    private lateinit var dsCode: String
    private var startDate: Long? = null
    private var endDate: Long? = null
    private var orderTypes: List<FundOrderTypeEnum>? = null
    private var orderStates: List<FundOrderStateEnum>? = null
    private var queryType: String? = null
    lateinit var onBackPressed: () -> Unit

    val fundName = SingleLiveEvent("")
    val filterApplied = SingleLiveEvent(false)
    var fundType: FundType? = null
        set(value) {
            mapper.storeFundType(value)
            field = value
        }
    val periodTitle = SingleLiveEvent(resourceProvider.getString(R.string.time_period))

    val pagingState = PageState(0, false, SingleLiveEvent(false))

    val orders = SingleLiveEvent<MutableList<FundOrderListItem>>(ArrayList())
    /**
     * Holds day, month and year keys for headers already inserted, so the same day never gets a
     * second header; it is cleared together with the list.
     */
    private val headerDates = HashSet<String>()
    val positionEvent = SingleLiveEvent<Int>()

    fun setFundData(dsCode: String, dsName: String, type: FundType?, queryType: String?) {
        this.dsCode = dsCode
        fundName.post(dsName)
        fundType = type
        this.queryType = queryType
        loadOrders()
    }

    fun setDateRange(start: Long?, end: Long?) {
        // An unchanged range returns early, which keeps the loaded pages and skips a network call.
        if (startDate == start && endDate == end) return

        startDate = start
        endDate = end
        resetOrders()
    }

    fun setFilters(types: List<FundOrderTypeEnum>?, states: List<FundOrderStateEnum>?) {
        // True whenever either list is non-null, even an empty one.
        filterApplied.post(types != null || states != null)
        orderTypes = types
        orderStates = states
        resetOrders()
    }

    private fun resetOrders() {
        // Clears the same list instance in place; the !! relies on orders starting with an
        // ArrayList.
        val list = orders.value!!
        list.clear()
        headerDates.clear()
        orders.post(list)
        // Offset 0 and isLast false make the next request fetch the first page again.
        pagingState.offset = 0
        pagingState.isLast = false
        loadOrders()
    }

    fun toggleItemSelection(item: FundOrderRow, position: Int) {
        val selectable = item.selectable
        selectable.isSelected = !selectable.isSelected
        // Only the position is posted, so the view can redraw that one row.
        positionEvent.setValue(position)
    }

    fun appendOrders(newOrders: List<OrderItem>) {
        val items = orders.value!!
        newOrders.forEach { order ->
            // Skip orders that are already listed
            val duplicate = items.any { it is FundOrderRow && it.selectable.id == order.id }
            if (duplicate) return@forEach
            // The timestamp is turned into day, month and year fields through Calendar's default
            // time zone.
            val month = DateFields(Calendar.getInstance().apply {
                time = Date(order.timestamp)
            })

            // A date header is added once, before the first order of that date
            val monthHeader = FundOrderDateHeader("${month.day} ${month.month}")
            // The header text holds only day and month; the year is tracked separately so each
            // year gets its own header.
            if (headerDates.add("${month.day} ${month.month} ${month.year}")) items.add(monthHeader)
            // The row goes after its header, for example two orders on one day give one header and
            // then two rows.
            items.add(FundOrderRow(order))
        }
        // The whole list is posted back, so observers get the same mutated instance.
        orders.post(items)
    }

    internal fun loadOrders() {
        // This flag is turned off again in onFundOrdersResponse, on success and on error alike.
        pagingState.loading.post(true)
        val offset = pagingState.offset
        fundOrderListUseCase.build(
            dsCode,
            20,
            offset,
            startDate,
            endDate,
            orderTypes,
            // Without a state filter only finished orders are requested
            orderStates ?: listOf(
                FundOrderStateEnum.SUCCESS,
                FundOrderStateEnum.REJECTED,
                FundOrderStateEnum.CANCELED,
                FundOrderStateEnum.REJECTED_CARTABLE
            ),
            queryType
        ).execute(
            disposables,
            ::onFundOrdersResponse,
            ::onTokenExpired,
            ::showErrorMessage)
    }

    private fun onFundOrdersResponse(response: APIResponse<FundOrderList>) {
        pagingState.loading.post(false)

        // An error only clears the loading flag, so the list and isLast keep their earlier values.
        if (response is ErrorResponse) return

        if (response is SuccessResponse) {
            // Sorting happens within this page only, and earlier pages are not reordered.
            val orders = response.value.contents.map { mapper.map(it) }.sortedByDescending { it.timestamp }
            // The server decides whether more pages remain.
            pagingState.isLast = response.value.isLast
            appendOrders(orders)
        }
    }

    fun onBackClicked() = onBackPressed()

    fun showDatePicker() =
        activityActions.withActivity { navigator.openDatePicker(it, 166, startDate, endDate, false) }

    fun showFilterDialog() =
        activityActions.withActivity { navigator.openFilterDialog(it, orderTypes, orderStates, fundType) }

    companion object
}
