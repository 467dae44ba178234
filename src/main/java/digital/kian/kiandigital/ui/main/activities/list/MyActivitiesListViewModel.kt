/*
 * Drives a paged list of the user's transactions, grouped under date headers. loadPage asks the
 * use case for a page of 100 with the current search text, status and date bounds.
 * getTransactionsResponse drops entries without a state, sorts them newest first, maps them and
 * appends them to the shared activityItems list. Each filter and date setter stores its state and
 * calls reload, which empties that list, resets paging to page 0 and loads again.
 */
package digital.kian.kiandigital.ui.main.activities.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dc.PageState
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.payment.result.response.TransactionStatus
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.transaction.MyActivityListResponse
import digital.kian.kiandigital.data.model.transaction.MyActivityModel
import digital.kian.kiandigital.ui.base.BaseViewModel
import eh.Navigator
import gh.ActivityGroupItem
import gh.DateHeaderItem
import gh.MyActivityListItem
import helper.ActivityHelper
import lh.MyActivityMapper
import livedata.SingleLiveEvent
import digital.kian.kiandigital.util.resource.ResourceProvider
import uk.DateFormatter
import wb.GetTransactionListUseCase
import xk.DateFields
import java.util.Calendar
import java.util.Date

class MyActivitiesListViewModel(
    private val navigator: Navigator,
    private val getTransactionListUseCase: GetTransactionListUseCase,
    private val resourceProvider: ResourceProvider,
    private val myActivityMapper: MyActivityMapper
) : BaseViewModel() {
    /**
     * Both bounds stay null until a date is chosen; setDateRange can set either back to null.
     */
    private var startDate: Long? = null
    private var endDate: Long? = null

    var searchText: String? = null
        private set
    var transactionStatus: TransactionStatus? = null
        private set

    val pageState: PageState = PageState(0, false, SingleLiveEvent(false))
    /**
     * One mutable list is reused for the whole session: groupActivities appends to it and reload
     * clears it in place, so observers are handed the same instance each time.
     */
    val activityItems = SingleLiveEvent<MutableList<MyActivityListItem>>(mutableListOf())
    private val placeholderItems = SingleLiveEvent<List<MyActivityListItem>>(emptyList())
    val showEmpty = SingleLiveEvent(false)
    val filterActive = SingleLiveEvent(false)
    val timePeriodLabel = SingleLiveEvent(resourceProvider.getString(R.string.time_period))

    fun loadPage() {
        // This flag is cleared again as the first step of getTransactionsResponse, on both success
        // and error.
        pageState.loading.setValue(true)
        val page: Int = pageState.page
        // The page size of 100 is the same threshold that updateHasMore uses.
        getTransactionListUseCase.run(
            page,
            100,
            searchText,
            transactionStatus,
            startDate,
            endDate
        ).execute(
            disposables,
            this::getTransactionsResponse,
            this::onTokenExpired,
            this::showErrorMessage
        )
    }

    fun getTransactionsResponse(apiResponse: APIResponse<MyActivityListResponse>) {
        pageState.loading.setValue(false)

        if (apiResponse is SuccessResponse) {
            val data = apiResponse.value
            val list: List<MyActivityModel> = data.content
                .filter { it.state != null }
                .sortedWith(TimestampComparator())
                .map { myActivityMapper.map(it) }
                .toMutableList()
            // This is checked before groupActivities appends, so it is true only when this page is
            // empty and no earlier page left items behind; an empty second page after a full first
            // one keeps it false.
            showEmpty.setValue(list.isEmpty() && activityItems.getValue()!!.isEmpty())
            updateHasMore(list)
            groupActivities(list)
        } else if (apiResponse is ErrorResponse) {
            showErrorMessage(apiResponse.error)
        }
    }

    // Newest activities first
    private inner class TimestampComparator : Comparator<MyActivityModel?> {
        override fun compare(o1: MyActivityModel?, o2: MyActivityModel?): Int {
            // The arguments are swapped so larger timestamps sort first: for o1 = 5 and o2 = 3,
            // Long.compare(3, 5) is negative, so 5 comes before 3.
            return java.lang.Long.compare(o2!!.timestamp, o1!!.timestamp)
        }
    }

    fun updateHasMore(list: List<MyActivityModel>) {
        // The count is taken after entries with a null state are filtered out, so a page of 100
        // with one such entry gives 99 and reports no more pages.
        val hasMore = list.size >= 100
        pageState.updateHasMore(hasMore)
    }

    fun groupActivities(newMyActivities: List<MyActivityModel>) {
        // This is the list held by activityItems, so the appends below change it directly.
        val items: MutableList<MyActivityListItem> = activityItems.getValue()!!
        var ids = mutableListOf<MyActivityModel>()

        for (myActivity in newMyActivities) {
            val calendar = Calendar.getInstance()
            calendar.time = Date(myActivity.timestamp)
            val dateFields =
                DateFields(calendar)
            val header = DateHeaderItem(
                dateFields.getHeader() + " " + dateFields.getEnglishMonth() + " " + dateFields.year
            )

            // A new header starts a new group of activities
            val index = items.indexOfFirst { it == header }
            if (index == -1) {
                if (ids.size > 0) {
                    items.add(ActivityGroupItem(ids))
                    ids = mutableListOf()
                }
                items.add(header)
            }
            ids.add(myActivity)
        }

        // This closes the last group. It is skipped for an empty page, so no group without
        // activities is added.
        if (ids.isNotEmpty()) {
            items.add(ActivityGroupItem(ids))
        }
        // The same list is set again so that observers are notified of the appended items.
        activityItems.setValue(items)
    }

    fun reload() {
        val items = activityItems.value!!
        items.clear()
        // The list is cleared in place and then re-set, so observers see it empty before the first
        // page arrives.
        activityItems.setValue(items)

        // Paging is reset before loadPage reads pageState.page.
        pageState.updatePage(0)
        pageState.updateHasMore(false)
        loadPage()
    }

    fun onActivityClicked(myActivityModel: MyActivityModel) {
        activityActions.post { activity: FragmentActivity ->
            navigator.showActivityDetail(activity, myActivityModel)
        }
    }

    fun selectedDate(result: Pair<Long, Long>) {
        val c = Calendar.getInstance()
        c.timeInMillis = result.first
        // The start is cut to midnight of its own day and the end moved to the last millisecond of
        // its own day, in the default time zone. For example, a start of 14:30 becomes 00:00:00.000.
        c[Calendar.HOUR_OF_DAY] = 0
        c[Calendar.MINUTE] = 0
        c[Calendar.SECOND] = 0
        c[Calendar.MILLISECOND] = 0
        startDate = c.timeInMillis

        val c2 = Calendar.getInstance()
        c2.timeInMillis = result.second
        c2[Calendar.HOUR_OF_DAY] = 23
        c2[Calendar.MINUTE] = 59
        c2[Calendar.SECOND] = 59
        c2[Calendar.MILLISECOND] = 999
        endDate = c2.timeInMillis
        reload()
    }

    fun setDateRange(from: Long?, to: Long?) {
        // A null from or to leaves the matching bound null after the lines below.
        val fromCalendar = from?.let {
            Calendar.getInstance().apply {
                timeInMillis = it
            }
        }
        val toCalendar = to?.let {
            Calendar.getInstance().apply {
                timeInMillis = it
            }
        }
        startDate = fromCalendar?.let { ActivityHelper.startOfDay(it).timeInMillis }
        endDate = toCalendar?.let { ActivityHelper.endOfDay(it).timeInMillis }

        if (startDate != null) {
            // The label starts with the start day, formatted by DateFormatter.getPersianDate.
            val dateRangeString = StringBuilder(DateFormatter.getPersianDate(startDate!!).format())

            endDate?.also {
                // endDate is non-null only when to was given, so toCalendar exists here. A range
                // that starts and ends on the same day shows a single date.
                if (!ActivityHelper.isSameDay(fromCalendar!!, toCalendar!!)) {
                    dateRangeString.append(" ${resourceProvider.getString(R.string.my_transactions_date_range_to)} ")
                    dateRangeString.append(DateFormatter.getPersianDate(endDate!!).format())
                }
            }

            timePeriodLabel.value = dateRangeString.toString()
        } else {
            // With no start date, the default label is shown even when an end date is set.
            timePeriodLabel.value = resourceProvider.getString(R.string.time_period)
        }

        reload()
    }

    fun setFilter(status: TransactionStatus?, query: String?) {
        // An empty query does not count as a filter, matching searchText becoming null below.
        filterActive.setValue(!query.isNullOrEmpty() || status != TransactionStatus.ALL)
        searchText = query
        // ALL is stored as null, so no status filter is passed to the use case.
        transactionStatus = if (status == TransactionStatus.ALL) null else status
        if (query.isNullOrEmpty()) {
            searchText = null
        }
        reload()
    }


    fun showDateFilter() {
        // The picker's chosen pair goes through setDateRange, which rebuilds the label and
        // reloads.
        activityActions.post { activity: FragmentActivity ->
            navigator.showDateRangePicker(
                activity
            ) { pair -> setDateRange(pair.first, pair.second) }
        }
    }

    fun showFilter() {
        // The current search text and status are passed along, so the filter dialog opens with the
        // values already applied.
        dialogActions.post { dialog: Fragment ->
            navigator.showTransactionFilter(
                dialog,
                1000,
                searchText,
                transactionStatus
            )
        }
    }

    companion object
}
