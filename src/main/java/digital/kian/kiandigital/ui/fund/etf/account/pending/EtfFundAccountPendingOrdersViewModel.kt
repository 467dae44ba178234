/*
 * Loads the pending ETF orders of one account into a FundAccountState that the fragment observes,
 * and opens a chosen order. loadPendingOrders raises the loading flag and queries the order-list
 * use case for a fixed set of order states. Its callback clears loading, maps the orders into list
 * items and sets the content, error and retry flags. dsCode and state.dsName must be set before a
 * load, as the fragment does in onCreate.
 */
package digital.kian.kiandigital.ui.fund.etf.account.pending

import digital.kian.kiandigital.data.model.fund.order.FundOrderList
import digital.kian.kiandigital.data.model.fund.order.FundOrderStateEnum
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import digital.kian.kiandigital.data.model.home.fund.FundType
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import usecase.GetFundOrderListUseCase
import accountstate.FundAccountState
import navigation.FundNavigator
import mapper.FundPendingItemMapper
import model.FundPendingItem

class EtfFundAccountPendingOrdersViewModel(
        val state: FundAccountState,
        private val getFundOrderListUseCase: GetFundOrderListUseCase,
        private val mapper: FundPendingItemMapper,
        private val navigator: FundNavigator
) : BaseViewModel() {

    var dsCode: String? = null

    init {
        // The mapper gets its fund type once, before any response can be mapped.
        mapper.setFundType(FundType.ETF)
    }

    fun loadPendingOrders() {
        state.isLoading.value = true
        // Clearing retryRequested at the start hides any retry prompt while the new request runs.
        state.retryRequested.value = false

        // Only orders in the eight listed states are requested, filtered by dsId. The response
        // goes to onGetFundOrderPendingList, and the request is tracked in disposables.
        getFundOrderListUseCase(state.dsName, 100, 0,
                states = listOf(FundOrderStateEnum.DRAFT, FundOrderStateEnum.PENDING_USER_CONFIRM,
                        FundOrderStateEnum.PENDING, FundOrderStateEnum.WATING_FOR_RQ,
                        FundOrderStateEnum.WAITING_FOR_ENOUGH_REMAINING, FundOrderStateEnum.QUEUED,
                        FundOrderStateEnum.PENDING_CARTABLE, FundOrderStateEnum.INIT),
                dsId = dsCode)
                .execute(disposables, ::onGetFundOrderPendingList, ::onTokenExpired)
    }

    fun onGetFundOrderPendingList(response: APIResponse<FundOrderList>) {
        // Loading is cleared first, for success and error alike.
        state.isLoading.value = false
        when (response) {
            is SuccessResponse -> {
                state.ordersList.value = response.value.contents.map(mapper::map)
                // A response with zero contents maps to an empty list, so hasContent becomes false
                // and the empty state shows.
                state.hasContent.value = !state.ordersList.value.isNullOrEmpty()
            }
            is ErrorResponse -> {
                state.hasContent.value = true
                // These five statuses show the message and ask for a retry; any other error status
                // clears hasContent and retry, so it looks the same as an empty list.
                if (response.error.errorStatus in listOf(ErrorStatus.TIMEOUT, ErrorStatus.NO_CONNECTION,
                                ErrorStatus.EMPTY_RESPONSE, ErrorStatus.INTERNAL_SERVER_ERROR,
                                ErrorStatus.NOT_DEFINED)) {
                    state.errorMessage.value = response.error.message
                    state.retryRequested.value = true
                } else {
                    state.hasContent.value = false
                    state.retryRequested.value = false
                }
            }
        }
    }

    fun openPendingOrder(item: FundPendingItem, dsName: String,
                             dsCode: String, fundOverview: FundOverview) {
        // Only the dialog path opens the order for a result with request code 398, so only that
        // path makes the fragment reload when RESULT_OK returns.
        if (item.requiresActivity)
            activityActions.post {
                // accountId gets this.dsCode, the view model property, not the dsCode parameter
                // that shadows it.
                navigator.openPendingOrderInActivity(activity =  it, item = item,
                        dsCode = dsCode, maxSellingAmount = fundOverview.unitSellAmount,
                        accountId = this.dsCode)
            }
        else
            dialogActions.post {
                // 398 is the request code checked when the result comes back
                navigator.openPendingOrderForResult(activity = it, item = item, dsName = dsName,
                        dsCode = dsCode, dsType = fundOverview.type,
                        sellProbationDuration = fundOverview.sellProbationDuration,
                        requestCode = 398,
                        accountId = this.dsCode)
            }
    }
}
