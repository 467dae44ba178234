/*
 * Loads a paged list of past business orders and lets the user narrow it by status, sort the list
 * by creation date, and limit it to a date range. Each filter, sort or date action stores its
 * choice, raises reloadRequested and calls loadOldRequests, which sends all current choices in one
 * use case call. onGetOldRequests clears the loading flags and then either appends the page or
 * sets an error message. A clicked item opens a screen chosen from its operation types, and all
 * pickers and screens open through the navigator.
 */
package digital.kian.kiandigital.ui.kartable.requests.old

import kartable.Navigator
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.kartable.KartableBusinessOrderStatus
import digital.kian.kiandigital.data.model.kartable.PersonalBusinessOrdersResponseModel
import digital.kian.kiandigital.data.model.kartable.operation.KartableOrderOperationType
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import paging.PageState
import usecase.GetPersonBusinessOrdersUseCase
import livedata.SingleLiveEvent
import digital.kian.kiandigital.util.resource.ResourceProvider
import sg.SortOrder
import executor.execute

class KartableOldRequestsViewModel(
    private val personBusinessOrdersUseCase: GetPersonBusinessOrdersUseCase,
    val resources: ResourceProvider,
    private val navigator: Navigator
) : BaseViewModel() {
    private val _statusRequest = SingleLiveEvent<Boolean>()
    val statusRequest get() = _statusRequest
    /**
     * The search text is read on each loadOldRequests call, but changing it does not trigger a
     * reload by itself.
     */
    var query = ""
    private val loading = SingleLiveEvent(false)
    val errorVisible = SingleLiveEvent(false)
    val errorMessage = MutableLiveData<String>()
    /**
     * The page index starts at 0 and isLastPage starts false. onGetOldRequests updates isLastPage
     * and clears loadingMore, while page is only read in this class.
     */
    val pagination = PageState(0, false, SingleLiveEvent(false))
    private val emptyVisible = MutableLiveData(false)
    val contents = MutableLiveData<List<PersonalBusinessOrdersResponseModel.Content>>()

    val sortOrder = MutableLiveData<SortOrder>()
    val statusFilter = MutableLiveData<KartableBusinessOrderStatus?>()
    val fromDate = MutableLiveData<Long>()
    val toDate = MutableLiveData<Long>()

    /**
     * This event is raised by requestStatusFilter but exposed under the name sortRequest.
     */
    private val _statusFilterRequested = SingleLiveEvent<Boolean>()
    val sortRequest get() = _statusFilterRequested
    /**
     * This event is raised by requestSort and exposed as reloadRequest, which is a separate event
     * from reloadRequested.
     */
    private val _sortRequested = SingleLiveEvent<Boolean>()
    val reloadRequest get() = _sortRequested

    val reloadRequested = SingleLiveEvent<Boolean>()

    fun filterApproved() {
        statusFilter.setValue(KartableBusinessOrderStatus.APPROVED)
        reloadRequested.setValue(true)
        loadOldRequests()
    }

    fun filterRejected() {
        statusFilter.setValue(KartableBusinessOrderStatus.REJECTED)
        reloadRequested.setValue(true)
        loadOldRequests()
    }

    fun clearDates() {
        fromDate.setValue(null)
        toDate.setValue(null)
        reloadRequested.setValue(true)
        loadOldRequests()
    }

    /**
     * Acts as a switch. An active sort order is cleared and the list reloads unsorted. With no
     * sort order, showStatusDialog opens the sort order picker and nothing reloads yet.
     */
    fun toggleSortOrder() {
        if (sortOrder.value != null) {
            sortOrder.setValue(null)
            reloadRequested.setValue(true)
            loadOldRequests()
        } else {
            showStatusDialog()
        }
    }

    fun sortAscending() {
        sortOrder.setValue(SortOrder.ASCENDING)
        reloadRequested.setValue(true)
        loadOldRequests()
    }

    fun sortDescending() {
        sortOrder.setValue(SortOrder.DESCENDING)
        reloadRequested.setValue(true)
        loadOldRequests()
    }

    /**
     * Same switch for the status filter: an active filter is cleared and the list reloads.
     * Otherwise showSortDialog opens the status filter picker.
     */
    fun toggleStatusFilter() {
        if (statusFilter.value != null) {
            statusFilter.setValue(null)
            reloadRequested.setValue(true)
            loadOldRequests()
        } else {
            showSortDialog()
        }
    }

    /**
     * Called back by the range picker opened in showDatePicker, with first as the start and second
     * as the end.
     */
    fun selectedDate(result: Pair<Long, Long>) {
        fromDate.setValue(result.first)
        toDate.setValue(result.second)
        reloadRequested.setValue(true)
        loadOldRequests()
    }

    /**
     * An empty list is replaced by the new page. Otherwise the list is copied and the page is
     * added at the end, so a null list also ends up holding just the page. For example, 20 items
     * plus a page of 20 gives 40.
     */
    private fun appendContents(list: List<PersonalBusinessOrdersResponseModel.Content>) {
        if (contents.value?.isEmpty() == true)
            contents.setValue(list)
        else contents.setValue(ArrayList(contents.value.orEmpty()).apply { addAll(list) })
    }

    fun loadOldRequests() {
        loading.setValue(true)
        errorVisible.setValue(false)
        personBusinessOrdersUseCase.getOrders(
            query = query,
            pageIndex = pagination.page,
            size = 20,
            sort = sortOrder.value?.let { "createdDate,${it.value}" },
            statuses = statusList,
            fromDate = fromDate.value,
            toDate = toDate.value
        ).execute(disposables, ::onGetOldRequests, ::onTokenExpired)
    }

    /**
     * This is null with no status filter and otherwise a one-element list, so at most one status
     * is ever sent.
     */
    private val statusList get() = statusFilter.value?.let { listOf(it) }

    fun onGetOldRequests(response: APIResponse<PersonalBusinessOrdersResponseModel>) {
        loading.setValue(false)
        pagination.loadingMore.setValue(false)
        when (response) {
            is SuccessResponse -> {
                errorVisible.setValue(false)
                // An empty page shows the empty state and leaves contents unchanged. A null
                // content list takes the else branch instead: it hides the empty state and appends
                // nothing.
                if (response.value.content?.isEmpty() == true) {
                    emptyVisible.setValue(true)
                } else {
                    emptyVisible.setValue(false)
                    appendContents(response.value.content.orEmpty().filterNotNull())
                }
                // A missing last flag is treated as the last page.
                pagination.isLastPage = response.value.last ?: true
            }
            is ErrorResponse -> {
                errorVisible.setValue(true)
                when (response.error.errorStatus) {
                    // Connection and server failures show a fixed local message. Any other error
                    // shows the message from the response.
                    ErrorStatus.TIMEOUT,
                    ErrorStatus.NO_CONNECTION,
                    ErrorStatus.EMPTY_RESPONSE,
                    ErrorStatus.INTERNAL_SERVER_ERROR -> {
                        errorMessage.setValue(resources.getString(R.string.prompt_error_getting_date))
                    }
                    else -> errorMessage.setValue(response.error.message)
                }
            }
        }
    }

    // Opens the screen matching the first kind of operation found in the order
    fun onItemClicked(item: PersonalBusinessOrdersResponseModel.Content) {
        // Items without an id are ignored.
        val id = item.id?.toLong() ?: return
        // The branches are checked in order, so an order holding both a fund buy and a fund sell
        // operation opens the fund buy screen. An order matching none of the listed types opens
        // nothing, and every target opens with isOtc false.
        when {
            item.operations?.any {
                it.operationType == KartableOrderOperationType.FUND_BUY ||
                    it.operationType == KartableOrderOperationType.FUND_RCP
            } == true -> {
                navigateToDetails(id, false)
            }
            item.operations?.any {
                it.operationType == KartableOrderOperationType.FUND_SELL
            } == true -> {
                navigateToApprove(id, false)
            }
            item.operations?.any {
                it.operationType in listOf(
                    KartableOrderOperationType.ACH,
                    KartableOrderOperationType.RTGS,
                    KartableOrderOperationType.INTERNAL,
                    KartableOrderOperationType.ACH_BATCH,
                    KartableOrderOperationType.TRANSFER_BATCH,
                    KartableOrderOperationType.RTGS_BATCH,
                    KartableOrderOperationType.INTERNAL_BATCH,
                    KartableOrderOperationType.SETTLEMENT
                )
            } == true -> {
                navigateToOperation(id, false)
            }
        }
    }

    /**
     * Only raises statusRequest; it does not call loadOldRequests.
     */
    fun requestLoadMore() {
        _statusRequest.setValue(true)
    }

    fun showDatePicker() {
        // selectedDate is passed as the callback, so picking a range sets both dates and reloads
        // the list.
        activityActions.send { navigator.showDateRangePicker(it, ::selectedDate) }
    }

    /**
     * Opens the sort order picker; toggleSortOrder calls this when no sort is set.
     */
    fun showStatusDialog() {
        dialogActions.send { navigator.showSortOrderPicker(it) }
    }

    fun requestStatusFilter() {
        _statusFilterRequested.setValue(true)
    }

    /**
     * Opens the status filter picker; toggleStatusFilter calls this when no filter is set.
     */
    fun showSortDialog() {
        dialogActions.send { navigator.showStatusFilterPicker(it) }
    }

    fun requestSort() {
        _sortRequested.setValue(true)
    }

    fun navigateToDetails(id: Long, isOtc: Boolean) {
        activityActions.send { navigator.openFundBuyRequest(it, id, isOtc) }
    }

    fun navigateToApprove(id: Long, isOtc: Boolean) {
        activityActions.send { navigator.openFundSellRequest(it, id, isOtc) }
    }

    fun navigateToOperation(id: Long, isOtc: Boolean) {
        activityActions.send { navigator.openTransferRequest(it, id, isOtc) }
    }

    companion object
}
