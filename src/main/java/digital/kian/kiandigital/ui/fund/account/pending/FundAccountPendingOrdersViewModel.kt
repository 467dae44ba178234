/*
 * Loads the pending orders of one fund, maps them to list items and publishes loading, error and
 * "has orders" state through LiveData for the pending orders page. Callers must assign dsCode, and
 * optionally source, before calling loadPendingOrders. The use case reports its result to
 * onGetFundOrderPendingList, or to the token-expired and error handlers of the base class.
 * openOrder sends a clicked item to one of two navigator screens, depending on whether the order
 * is a draft.
 */
package digital.kian.kiandigital.ui.fund.account.pending

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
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
import livedata.SingleLiveEvent
import digital.kian.kiandigital.util.resource.ResourceProvider
import navigation.FundNavigator
import mapper.FundPendingItemMapper
import model.FundPendingItem

class FundAccountPendingOrdersViewModel(
    private val getFundOrderListUseCase: GetFundOrderListUseCase,
    private val mapper: FundPendingItemMapper,
    private val navigator: FundNavigator,
    private val resourceProvider: ResourceProvider
) : BaseViewModel() {

    /**
     * Lateinit: reading it before the fragment assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dsCode: String
    var source: String? = null
    val isLoading = SingleLiveEvent<Boolean>(false)
    val errorVisible = SingleLiveEvent<Boolean>(false)
    val errorMessage = MutableLiveData<String>()
    val pendingItems = MutableLiveData<List<FundPendingItem>>()
    /**
     * Starts as true and is set back to true on any error response, so only a successful response
     * with an empty list makes it false.
     */
    val hasPendingOrders = SingleLiveEvent<Boolean>(true)

    init {
        // Set once, when the view model is created, so every mapped item uses the NonETF type.
        mapper.setType(FundType.NonETF)
    }

    fun loadPendingOrders() {
        // Shows loading and clears any earlier error before the request starts; the response
        // handler turns loading off again.
        isLoading.value = true
        errorVisible.value = false
        getFundOrderListUseCase.build(
            dsCode, 100, 0,
            statuses = listOf(
                FundOrderStateEnum.DRAFT, FundOrderStateEnum.PENDING_USER_CONFIRM,
                FundOrderStateEnum.PENDING, FundOrderStateEnum.WATING_FOR_RQ,
                FundOrderStateEnum.WAITING_FOR_ENOUGH_REMAINING, FundOrderStateEnum.PENDING_ORDER_AMOUNT,
                FundOrderStateEnum.QUEUED, FundOrderStateEnum.PENDING_CARTABLE, FundOrderStateEnum.INIT
            ),
            source = source
        ).execute(
            disposables, this::onGetFundOrderPendingList, this::onTokenExpired, this::showErrorMessage
        )
    }

    fun onGetFundOrderPendingList(response: APIResponse<FundOrderList>) {
        isLoading.value = false
        if (response is SuccessResponse<FundOrderList>) {
            pendingItems.value = response.value.contents.map {
                mapper.map(it)
            }
            // For example, an empty contents list gives false and three orders give true.
            hasPendingOrders.value = !(pendingItems.value.isNullOrEmpty())
        } else if (response is ErrorResponse<*>) {
            hasPendingOrders.value = true
            var hasError = false
            // Only these four statuses show the error with its message; any other error status
            // leaves errorVisible false.
            if (response.error.errorStatus == ErrorStatus.TIMEOUT ||
                response.error.errorStatus == ErrorStatus.NO_CONNECTION ||
                response.error.errorStatus == ErrorStatus.EMPTY_RESPONSE ||
                response.error.errorStatus == ErrorStatus.INTERNAL_SERVER_ERROR
            ) {
                hasError = true
                errorMessage.value = resourceProvider.getString(R.string.prompt_error_getting_date)
            }
            errorVisible.value = hasError
        }
    }

    fun openOrder(
        item: FundPendingItem,
        dsName: String,
        dsCode: String,
        fundOverview: FundOverview
    ) {
        // Drafts open the order sheet through activityActions with the unit sell amount. Other
        // orders open for a result through dialogActions with the request code, which lets the
        // fragment reload when that screen returns RESULT_OK.
        if (item.isDraft) {
            activityActions.post {
                navigator.openPendingOrderSheet(it, item, dsCode, fundOverview.unitSellAmount,
                    source)
            }
        } else {
            dialogActions.post {
                navigator.openPendingOrderForResult(it, item, dsName, dsCode,
                    fundOverview.type,
                    fundOverview.sellProbationDuration,
                    FundAccountPendingOrdersFragment.REQUEST_CODE_PENDING_ORDER,
                    source)
            }
        }
    }
}
