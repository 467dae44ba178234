/*
 * Loads brokerage transactions for one capital market page by page, filtered by date range,
 * sub-filter and transaction type, and turns them into a flat list of date headers and positioned
 * transaction rows. setCapitalMarket must run before any fetch, because fetchTransactions reads
 * the lateinit market. The date-range and type setters clear the list, reset paging and fetch
 * again. Each successful response is sorted newest first, sets the last-page flag, and is appended
 * to adapterModels. The list is then posted again so observers see the change.
 */
package digital.kian.kiandigital.ui.fund.etf.broker.home.transactions.list

import paging.PageState
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.etf.transaction.BrokerageTransaction
import digital.kian.kiandigital.data.model.fund.etf.transaction.BrokerageTransactionPagination
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.transaction.TransactionType
import digital.kian.kiandigital.ui.base.BaseViewModel
import fb.BrokerageTransactionsUseCase
import helper.ActivityHelper
import java.util.Calendar
import java.util.Date
import livedata.SingleLiveEvent
import digital.kian.kiandigital.util.resource.ResourceProvider
import pc.FundNavigator
import xk.DateFields

class BrokerageTransactionListViewModel(
    private val resource: ResourceProvider,
    private val brokerageTransactionsUseCase: BrokerageTransactionsUseCase,
    private val navigator : FundNavigator) : BaseViewModel() {

    private var startDate: Long? = null
    private var endDate: Long? = null
    /**
     * Reading this before setCapitalMarket throws UninitializedPropertyAccessException.
     */
    private lateinit var capitalMarket: String
    private var subFilter: String? = null
    var transactionType: TransactionType? = null
        private set

    val timePeriodTitle = SingleLiveEvent(resource.getString(R.string.time_period))
    val adapterModels = SingleLiveEvent<MutableList<TransactionListItem>>(mutableListOf())
    /**
     * Starts at page 0, not the last page, with the loading flag set to false.
     */
    val pagingState = PageState(0, false, SingleLiveEvent(false))

    private fun onBrokerageTransactionListResponse(response: APIResponse<BrokerageTransactionPagination>) {
        // Loading is cleared before the outcome is checked, so it resets on both success and
        // error.
        pagingState.loading.value = false
        when (response) {
            is SuccessResponse -> {
                // Sorting puts transactions of the same date next to each other, which the header
                // and position logic in appendTransactions relies on.
                val sorted = response.value.content.sortedWith(TransactionDateComparator())
                pagingState.isLastPage = response.value.isLast
                appendTransactions(sorted)
            }
            is ErrorResponse -> {
            }
        }
    }

    // Builds the "day month year" header shown above the transactions of one date
    private fun createDateHeader(brokerageTransaction: BrokerageTransaction): TransactionListItem.DateHeaderItem {
        val cal = Calendar.getInstance()
        cal.time = Date(brokerageTransaction.date)
        val dateFields = DateFields(cal)
        return TransactionListItem.DateHeaderItem("${dateFields.day} ${dateFields.monthName} ${dateFields.year}")
    }

    // Returns the header for the transaction's date and whether the list already contains it
    private fun findDateHeader(brokerageTransactionAdapterModel:MutableList<TransactionListItem>, brokerageTransaction: BrokerageTransaction): Pair<TransactionListItem.DateHeaderItem,Boolean>{
        val dateHeader = createDateHeader(brokerageTransaction)
        // A header counts as found only when an item already in the list compares equal to the
        // newly built header.
        val index=brokerageTransactionAdapterModel.indexOfFirst { it== dateHeader}
        return if(index == -1) Pair(dateHeader,false) else Pair(dateHeader,true)

    }
    fun setDateRange(startDate: Long?, endDate: Long?) {
        // An unchanged range returns early, so the list is not cleared and fetched again.
        if (this.startDate == startDate && this.endDate == endDate) {
            return
        }
        this.startDate = startDate
        this.endDate = endDate
        clearAndReload()
    }

    fun setTransactionType(transactionType: TransactionType?) {
        this.transactionType = transactionType
        clearAndReload()
    }

    fun clearAndReload() {
        // The list is cleared in place, and the same instance is assigned back so observers are
        // notified.
        adapterModels.value!!.clear()
        adapterModels.value = adapterModels.value
        pagingState.page = 0
        pagingState.isLastPage = false
        fetchTransactions()
    }

    /**
     * Each transaction gets a row kind from two checks: whether its date header already exists,
     * and whether the next transaction's header exists after this step. For example, with A and B
     * on day 1, C on day 2 and an empty list: A adds the day 1 header and, since B now finds it,
     * becomes First. B finds day 1 and C does not find day 2, so B becomes Last. C adds the day 2
     * header and, having no next item, becomes Single.
     */
    fun appendTransactions(newOrders: List<BrokerageTransaction>) {
        val list = adapterModels.value!!
        for (i in 0..<newOrders.size){
            val(dateHeader,isFound ) = findDateHeader(list,newOrders[i])
            if (!isFound){
                list.add(dateHeader)
                if(i+1 <=newOrders.size-1) {
                    val (_, isNextFound) = findDateHeader(list, newOrders[i + 1])
                    if (isNextFound) {
                        list.add(TransactionListItem.FirstTransactionItem(newOrders[i]))
                    } else {
                        list.add(TransactionListItem.SingleTransactionItem(newOrders[i]))
                    }
                }else{
                    list.add(TransactionListItem.SingleTransactionItem(newOrders[i]))
                }
            }else if (isFound){
                if(i+1 <=newOrders.size-1) {
                    val (_, isNextFound) = findDateHeader(list, newOrders[i + 1])
                    if (isNextFound) {
                        list.add(TransactionListItem.MiddleTransactionItem(newOrders[i]))
                    } else {
                        list.add(TransactionListItem.LastTransactionItem(newOrders[i]))
                    }
                }else{
                    // The final transaction of a batch whose header already exists is always added
                    // as Last.
                    list.add(TransactionListItem.LastTransactionItem(newOrders[i]))
                }
            }
        }

        // Assigning the mutated list again notifies observers.
        adapterModels.value = list
    }

    fun fetchTransactions() {
        pagingState.loading.value = true
        brokerageTransactionsUseCase.getTransactions(
            capitalMarket, 20, pagingState.page,
            startDate, endDate, subFilter, transactionType
        ).execute(disposables, {
            // The three callbacks handle success, token expiry and other errors, in that order.
            onBrokerageTransactionListResponse(it)
        }, {
            onTokenExpired(it)
        }, {
            showErrorMessage(it)
        })
    }

    fun setCapitalMarket(capitalMarket: String, subFilter: String?) {
        this.capitalMarket = capitalMarket
        this.subFilter = subFilter
        fetchTransactions()
    }

    fun showDateRangePicker() {
        activityActions.perform {
            // The request code lets the screen match the picker's result. The current range is
            // passed so the picker opens with it.
            navigator.openDateRangePicker(it, REQUEST_CODE_DATE_RANGE_PICKER, startDate, endDate,false)
        }
    }

    fun showFilters() {
        activityActions.perform {
            navigator.openTransactionFilter(it)
        }
    }

    fun formatAmount(amount: Long): String {
        return ActivityHelper.formatAmount(amount, resource)
    }

    fun formatHour(date: Long): String {
        // Fills the extracted hour into the localized hour template.
        return String.format(resource.getString(R.string.hour_with_title),
            ActivityHelper.extractHour(Date(date)).toString())
    }

    fun dismissScreen() {
        activityActions.perform {
            it.finish()
        }
    }

    companion object {
        private const val REQUEST_CODE_DATE_RANGE_PICKER = 166
    }

}
