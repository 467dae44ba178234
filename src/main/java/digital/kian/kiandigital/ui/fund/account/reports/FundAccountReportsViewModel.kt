/*
 * Backs a fund account reports screen. loadData fetches orders and transactions for dsCode with
 * the current filter, maps each raw entry through the injected mappers into list items, and
 * publishes them through LiveData while driving the loading and error flags. filterVisible also
 * decides which list is active, so showDialog opens the filter screen that matches it. dsCode and
 * dsName must be assigned before loadData or showDialog runs, or the lateinit access throws.
 */
package digital.kian.kiandigital.ui.fund.account.reports

import digital.kian.kiandigital.data.model.fund.order.FundOrderList
import digital.kian.kiandigital.data.model.fund.transaction.FundTransactionList
import digital.kian.kiandigital.data.model.home.fund.FundType
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import dao.EnvironmentDao
import executor.execute
import livedata.SingleLiveEvent
import navigation.FundNavigator
import item.FundOrderItem
import mapper.FundOrderMapper
import transactionitem.FundTransactionItem
import transactionmapper.FundTransactionMapper
import usecase.GetFundAccountReports

class FundAccountReportsViewModel(
    private val getFundAccountReports: GetFundAccountReports,
    private val fundOrderMapper: FundOrderMapper,
    private val fundTransactionMapper: FundTransactionMapper,
    private val navigator: FundNavigator,
    val state: EnvironmentDao
) : BaseViewModel() {
    lateinit var dsCode: String

    lateinit var dsName: String

    /**
     * Null means no filter; the value is passed as-is both to the use case and to either filter
     * screen.
     */
    var filter: String? = null

    //region "Live Data"
    val loading = SingleLiveEvent<Boolean>(false)
    val filterVisible = SingleLiveEvent<Boolean>(true)
    val errorVisible = SingleLiveEvent<Boolean>(false)
    val noDataVisible = SingleLiveEvent<Boolean>(false)
    val errorMessage = androidx.lifecycle.MutableLiveData<String>()

    val fundOrders = androidx.lifecycle.MutableLiveData<List<FundOrderItem>>()

    val fundTransactions = androidx.lifecycle.MutableLiveData<List<FundTransactionItem>>()

    val fabVisible =
        SingleLiveEvent<Boolean>(true)

    val selectedIndex = SingleLiveEvent<Int>()

    //endregion

    init {
        // Sets the mapper's fund type once, before any map call, so every order mapped here is
        // treated as NonETF, matching the type given to showOrdersFilter.
        fundOrderMapper.setFundType(FundType.NonETF)
    }

    fun showDialog() {
        // The comparison with true sends only a true value to the orders filter; false or null
        // opens the transactions filter.
        if (filterVisible.getValue() == true)
            activityActions.send {
                navigator.showOrdersFilter(
                    it,
                    dsCode,
                    dsName,
                    FundType.NonETF,
                    filter
                )
            }
        else
            activityActions.send {
                navigator.showTransactionsFilter(it, dsCode, dsName, filter)
            }
    }

    fun toggleItem(item: FundOrderItem, index: Int) {
        // Flips the flag on the item's model in place without re-emitting fundOrders, so the
        // emitted index is what lets the view redraw that single row.
        item.model.expanded = !item.model.expanded
        selectedIndex.setValue(index)
    }

    fun loadData() {
        loading.setValue(true)
        // Clears any earlier error so a retry hides the error view while the request runs.
        errorVisible.setValue(false)
        getFundAccountReports.build(
            dsCode,
            filter
        )
            .execute(
                disposables,
                ::onGetFundAccountResponse,
                ::onTokenExpired
            )
    }

    private fun onGetFundAccountResponse(response: APIResponse<Pair<FundOrderList, FundTransactionList>>) {
        loading.setValue(false)
        if (response is SuccessResponse) {
            fundOrders.setValue(
                response.value.first.contents.map {
                    FundOrderItem(
                        fundOrderMapper.map(it)
                    )
                }
            )
            fundTransactions.setValue(
                response.value.second.contents.map {
                    FundTransactionItem(
                        fundTransactionMapper.map(it)
                    )
                }
            )
        } else if (response is ErrorResponse) {
            // Only these four statuses show the error view and set a message. Any other error
            // status hides it and leaves errorMessage unchanged. On any error both lists keep
            // their previous values.
            errorVisible.setValue(
                when (response.error.errorStatus) {
                    ErrorStatus.TIMEOUT,
                    ErrorStatus.NO_CONNECTION,
                    ErrorStatus.EMPTY_RESPONSE,
                    ErrorStatus.INTERNAL_SERVER_ERROR -> {
                        errorMessage.setValue(response.error.message)
                        true
                    }
                    else -> false
                }
            )
        }
    }

    fun showFilter() {
        filterVisible.setValue(true)
    }

    fun hideFilter() {
        filterVisible.setValue(false)
    }
}
