/*
 * Loads the first page of an ETF fund account's orders, turns them into list items and publishes
 * the loading, empty, error and item values on the shared state object. loadOrders raises the
 * loading flag and clears the error flag. It then runs the use case with the fund id, the fixed
 * size and offset and the current filterQuery, routing results to onGetFundAccountResponse and
 * token expiry to onTokenExpired. The filter dialog gets the same filterQuery. Toggling an item
 * flips its selected flag and emits its position.
 */
package digital.kian.kiandigital.ui.fund.etf.account.reports

import digital.kian.kiandigital.data.model.fund.order.FundOrderList
import digital.kian.kiandigital.data.model.home.fund.FundType
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import item.FundOrderItem
import mapper.FundOrderMapper
import navigation.FundNavigator
import orders.FundAccountOrdersState
import usecase.EtfFundAccountOrdersUseCase

class EtfFundAccountOrdersViewModel(
    val state: FundAccountOrdersState,
    private val etfFundAccountOrdersUseCase: EtfFundAccountOrdersUseCase,
    private val fundOrderMapper: FundOrderMapper,
    private val navigator: FundNavigator
) : BaseViewModel() {
    var filterQuery: String? = null

    val selectedIndex = SingleLiveEvent<Int>()

    init {
        // The mapper is given the fund type once, at construction, before any response can reach
        // it.
        fundOrderMapper.setFundType(FundType.ETF)
    }

    private fun onGetFundAccountResponse(response: APIResponse<FundOrderList>) {
        state.loading.value = false

        when (response) {
            is SuccessResponse -> {
                // Each order is mapped by the mapper and then wrapped in a FundOrderItem, in the
                // response's order.
                val fundOrderItems = response.value.contents.map { fundOrderMapper.map(it) }.map { FundOrderItem(it) }
                state.items.value = fundOrderItems
                // Empty is derived from the list just stored, so a success with no contents shows
                // the empty state.
                state.isEmpty.value = state.items.value.orEmpty().isEmpty()
            }
            is ErrorResponse -> {
                state.isEmpty.value = true

                // Only these four statuses count as connection problems. They store the message
                // and set hasError to true. Any other status leaves hasError false and
                // errorMessage as it was, so only the empty state shows.
                val isInternetIssueError = when (response.error.errorStatus) {
                    ErrorStatus.TIMEOUT,
                    ErrorStatus.NO_CONNECTION,
                    ErrorStatus.EMPTY_RESPONSE,
                    ErrorStatus.INTERNAL_SERVER_ERROR -> {
                        state.errorMessage.value = response.error.message
                        true
                    }
                    else -> false
                }

                state.hasError.value = isInternetIssueError
            }
        }
    }

    fun loadOrders() {
        state.loading.value = true
        state.hasError.value = false

        // The returned call is tied to the base class's disposables.
        etfFundAccountOrdersUseCase.getOrders(state.fundId, QUERY_SIZE, QUERY_OFFSET, filterQuery).execute(
            disposables,
            ::onGetFundAccountResponse,
            ::onTokenExpired
        )
    }

    fun showFilterDialog() {
        // Does nothing when the state says filtering is not allowed.
        if (!state.canFilter) return

        activityActions.post { activity ->
            navigator.openFilterDialog(activity, state.fundId, state.fundName, FundType.ETF, filterQuery)
        }
    }

    fun onItemToggled(item: FundOrderItem, position: Int) {
        item.order.selected = !item.order.selected
        selectedIndex.value = position
    }

    companion object {
        /**
         * With size 5 and offset 0, every load asks only for the first five orders.
         */
        const val QUERY_SIZE = 5
        const val QUERY_OFFSET = 0
    }
}
