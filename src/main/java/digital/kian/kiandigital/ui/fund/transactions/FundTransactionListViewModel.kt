/*
 * Holds the query state for one fund's transaction list and accumulates the rows shown on screen.
 * Each request sends the fund code, levant id, page number, page size 20, date range and type
 * filters to the use case. On success the items are mapped, sorted newest first within the page,
 * and appended to items with a date header before the first row of each new calendar day. Any
 * change of dates or filters, and a manual refresh, clears the rows and the seen-date set and
 * loads again from page 0. initialize must run before getTransactions, because dsCode is lateinit.
 */
package digital.kian.kiandigital.ui.fund.transactions

import xk.DateFields
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.transaction.FundTransactionList
import digital.kian.kiandigital.data.model.fund.transaction.FundTransactionTypeEnum
import digital.kian.kiandigital.data.model.fund.transaction.TransactionPaymentTypeEnum
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import listitem.DateHeader
import listitem.FundTransactionItem
import listitem.ListRow
import listitem.TransactionRow
import livedata.SingleLiveEvent
import transactionmapper.FundTransactionMapper
import navigation.FundNavigator
import paging.PageState
import digital.kian.kiandigital.util.resource.ResourceProvider
import usecase.GetFundTransactionListUseCase
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class FundTransactionListViewModel(
    resourceProvider: ResourceProvider,
    private val navigator: FundNavigator,
    private val mapper: FundTransactionMapper,
    private val getFundTransactionListUseCase: GetFundTransactionListUseCase
) : BaseViewModel() {

    private lateinit var dsCode: String
    private var levantId: String? =null
    private var startDate: Long? = null
    private var endDate: Long? = null
    private var transactionTypes: List<FundTransactionTypeEnum>? = null
    private var paymentTypes: List<TransactionPaymentTypeEnum>? = null

    val dsName = SingleLiveEvent<String>("")
    val loading: SingleLiveEvent<Boolean> = SingleLiveEvent(false)
    val timePeriodTitle: SingleLiveEvent<String> = SingleLiveEvent<String>(resourceProvider.getString(R.string.time_period))
    /**
     * Page number, more-pages flag and loading flag, shared with the activity's scroll listener.
     */
    val pagination = PageState(0, false, SingleLiveEvent(false))
    val items = SingleLiveEvent<MutableList<ListRow>>(ArrayList())
    private val headerDates = HashSet<String>()

    private fun onTransactionListResponse(response: APIResponse<FundTransactionList>) {
        pagination.loading.value = false
        when (response) {
            is ErrorResponse -> {

            }
            is SuccessResponse<FundTransactionList> -> {
                // Sorting applies only within this page; rows from earlier pages keep their
                // positions.
                val newOrders = response.value.contents.map(mapper::map).sortedWith(DescendingOrderComparator())
                pagination.hasMore = response.value.isLast
                appendTransactions(newOrders)
            }
        }
    }

    fun setDateRange(startDate: Long?, endDate: Long?) {
        if (this.startDate == startDate && this.endDate == endDate) {
            return
        }
        this.startDate = startDate
        this.endDate = endDate
        resetAndReload()
    }

    fun setFilters(paymentTypes: List<TransactionPaymentTypeEnum>?, transactionTypes: List<FundTransactionTypeEnum>?) {
        // Loading is true when at least one filter is set, for example a payment filter alone with
        // no type filter.
        loading.value = paymentTypes != null || transactionTypes != null
        this.paymentTypes = paymentTypes
        this.transactionTypes = transactionTypes
        resetAndReload()
    }

    fun resetAndReload() {
        // The same list instance is cleared and then reassigned, so observers are told that it is
        // now empty.
        val list = items.value!!
        list.clear()
        headerDates.clear()
        items.value = list
        pagination.page = 0
        pagination.hasMore = false
        getTransactions()
    }

    fun appendTransactions(newOrders: List<FundTransactionItem>) {
        val orders = items.value!!
        for (order in newOrders) {
            // Each timestamp is turned into its calendar fields, and these give both the header
            // text and the seen-date key.
            val date = Calendar.getInstance().apply {
                time = Date(order.timestamp)
            }.run(::DateFields)

            val dateHeader = DateHeader(with(date) { "${formatMonth()} ${formatDay()}" })

            // Each date header is added only once. The header text holds only day and month; the
            // year is tracked separately so each year gets its own header.
            if (headerDates.add("${date.day} ${date.month} ${date.year}")) {
                // The key set spans all loaded pages, so a page that continues the previous day
                // adds no second header; two rows on the same day get one header.
                orders.add(dateHeader)
            }
            orders.add(TransactionRow(order))
        }
        items.value = orders
    }

    fun getTransactions() {
        pagination.loading.value = true
        // dsCode must have been set by initialize before this runs, or the lateinit access throws.
        getFundTransactionListUseCase.createRequest(dsCode, 20, pagination.page, startDate, endDate, transactionTypes, paymentTypes,levantId)
            .execute(disposables, ::onTransactionListResponse, ::onTokenExpired, ::showErrorMessage)
    }

    fun initialize(dsCode: String, dsName: String, levantId: String?) {
        this.dsCode = dsCode
        this.dsName.value = dsName
        this.levantId = levantId
        getTransactions()
    }

    fun showDateFilterDialog() {
        // Request code 167 is the one the activity checks in onActivityResult to read the chosen
        // dates.
        activityCommand.send { navigator.openDateFilter(it, 167, startDate, endDate, false) }
    }

    fun showTypeFilterDialog() {
        activityCommand.send { navigator.openTypeFilter(it, paymentTypes, transactionTypes) }
    }

    fun finishScreen() {
        activityCommand.send {
            it.finish()
        }
    }

    class DescendingOrderComparator: Comparator<FundTransactionItem> {
        override fun compare(p0: FundTransactionItem?, p1: FundTransactionItem?): Int {
            // The arguments are swapped to give descending order: timestamps 100 and 300 sort as
            // 300 then 100. compareValues ranks null lowest, so here a null item sorts last.
            return compareValues(p1?.timestamp, p0?.timestamp)
        }

    }

}
