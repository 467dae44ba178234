/*
 * Loads and shows two paged lists of business orders for the business held in selectedBusiness:
 * orders of type MINE in the pending list and orders of type OTHERS in the applied list, both
 * filtered to the same four waiting statuses. Refresh and load-more calls raise a loading flag and
 * then request a page through the use case. The matching result callback clears those flags and
 * then either appends items or marks the list empty, records whether that was the last page, or
 * publishes an error message. Selecting an order picks a detail screen from its operation types
 * and opens it through the navigator, using the host activity given by activityActions.
 */
package digital.kian.kiandigital.ui.kartable.business

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.kartable.KartableBusinessOrderStatus
import digital.kian.kiandigital.data.model.kartable.PendingType
import digital.kian.kiandigital.data.model.kartable.PersonBusinessesResponseModel
import digital.kian.kiandigital.data.model.kartable.PersonalBusinessOrdersResponseModel
import digital.kian.kiandigital.data.model.kartable.operation.KartableOrderOperationType
import digital.kian.kiandigital.data.model.kartable.order.KartableVerificationRequestStatus
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import kartable.Navigator
import paging.PageState
import digital.kian.kiandigital.util.resource.ResourceProvider
import usecase.GetPersonBusinessOrdersUseCase

/**
 * The resource provider is used only for the generic error text shown for network-type failures.
 */
class KartableBusinessViewModel(
    private val getPersonBusinessOrdersUseCase: GetPersonBusinessOrdersUseCase,
    private val kartableNavigator: Navigator,
    val resourceProvider: ResourceProvider
) : BaseViewModel() {

    /**
     * This class only reads this value, for every request and for navigation, so it must be set
     * before any loading; with no value, Kotlin's nullable toString turns levantId into the text
     * "null".
     */
    val selectedBusiness = MutableLiveData<PersonBusinessesResponseModel.Businesse>()
    /**
     * A one-shot event set to true only by showBusinessPrompt.
     */
    val dialogTrigger = SingleLiveEvent<Boolean>()

    ///////////// Pending Orders ///////////////////
    val pendingLoading = SingleLiveEvent(false)
    /**
     * Set to true on an ErrorResponse, and back to false on a success or at the start of a
     * refresh; the text for the error goes to pendingMessage.
     */
    val pendingError = SingleLiveEvent(false)
    val pendingMessage = MutableLiveData<String>()

    ///////////// Applied Orders ///////////////////
    val appliedLoading = SingleLiveEvent(false)
    val appliedError = SingleLiveEvent(false)
    val appliedMessage = MutableLiveData<String>()

    /**
     * Grows page by page through appendPendingOrders; each update sets a new list rather than
     * changing the old one in place.
     */
    val pendingOrders =
        MutableLiveData<List<PersonalBusinessOrdersResponseModel.Content>>()

    val appliedOrders =
        MutableLiveData<List<PersonalBusinessOrdersResponseModel.Content>>()
    /**
     * True only when a successful response carries an empty content list; a null content list
     * leaves it false.
     */
    val pendingEmpty = MutableLiveData(false)
    val appliedEmpty = MutableLiveData(false)

    val pendingFirstPage = MutableLiveData(false)
    val appliedFirstPage = MutableLiveData(false)


    /**
     * Holds the page number sent with each request, the last-page flag taken from each response,
     * and the loadingMore event cleared by every result callback.
     */
    val pendingPaging = PageState(0, false, SingleLiveEvent(false))
    val appliedPaging = PageState(0, false, SingleLiveEvent(false))


    /**
     * If the current list is empty, the new items replace it. Otherwise, for example with 20 items
     * held and 20 arriving, both are copied into a new ArrayList of 40. A null current value also
     * takes the copy path and yields just the new items.
     */
    private fun appendAppliedOrders(
        newItems: List<PersonalBusinessOrdersResponseModel.Content>
    ) {
        if (appliedOrders.getValue()?.isEmpty() == true) {
            appliedOrders.setValue(newItems)
        } else {
            val current = ArrayList(appliedOrders.getValue().orEmpty())
            current.addAll(newItems)
            appliedOrders.setValue(current)
        }
    }

    private fun appendPendingOrders(
        newItems: List<PersonalBusinessOrdersResponseModel.Content>
    ) {
        if (pendingOrders.getValue()?.isEmpty() == true) {
            pendingOrders.setValue(newItems)
        } else {
            val current = ArrayList(pendingOrders.getValue().orEmpty())
            current.addAll(newItems)
            pendingOrders.setValue(current)
        }
    }


    /**
     * If the order has no id, the call returns and nothing opens; if none of its operations
     * matches a branch below, nothing opens either.
     */
    fun onOrderSelected(
        item: PersonalBusinessOrdersResponseModel.Content,
        isDefaultCart: Boolean
    ) {
        val orderId = item.id?.toLong() ?: return

        // Opens the detail screen that matches the order's operation type
        when {
            // The when takes the first matching branch, so an order holding both a fund-buy and a
            // transfer operation opens the buy flow.
            item.operations?.any { op ->
                op.operationType == KartableOrderOperationType.FUND_BUY ||
                        op.operationType == KartableOrderOperationType.FUND_RCP
            } == true -> openBuyFundFlow(orderId, isDefaultCart)

            item.operations?.any { op ->
                op.operationType == KartableOrderOperationType.FUND_SELL
            } == true -> openSellFundFlow(orderId, isDefaultCart)

            item.operations?.any { op ->
                op.operationType == KartableOrderOperationType.ACH ||
                        op.operationType == KartableOrderOperationType.RTGS ||
                        op.operationType == KartableOrderOperationType.INTERNAL ||
                        op.operationType == KartableOrderOperationType.ACH_BATCH ||
                        op.operationType == KartableOrderOperationType.TRANSFER_BATCH ||
                        op.operationType == KartableOrderOperationType.RTGS_BATCH ||
                        op.operationType == KartableOrderOperationType.INTERNAL_BATCH ||
                        op.operationType == KartableOrderOperationType.SETTLEMENT
            } == true -> {
                // Only this flow receives the business levantId; the fund flows get just the id
                // and the cartable flag.
                openTransferFlow(
                    requestId = orderId,
                    isDefaultCartable = isDefaultCart,
                    selectedBusiness.getValue()?.levantId.toString()
                )
            }
        }
    }


    fun openTransferFlow(
        requestId: Long,
        isDefaultCartable: Boolean, levantId: String
    ) {
        // The navigation runs inside a lambda handed to activityActions, which supplies the
        // activity used as host.
        activityActions.send { activity ->
            kartableNavigator.openTransferRequest(
                host = activity,
                requestId = requestId,
                isDefaultCartable = isDefaultCartable, levantId = levantId
            )
        }
    }

    fun showBusinessPrompt() {
        dialogTrigger.setValue(true)
    }

    /**
     * Opens the selection screen with the levantId of the business currently selected.
     */
    fun openBusinessSelection() {
        activityActions.send { activity ->
            kartableNavigator.openBusinessSelection(
                host = activity,
                levantId = selectedBusiness.getValue()?.levantId.toString(),
            )
        }
    }


    fun openBuyFundFlow(
        requestId: Long,
        isDefaultCartable: Boolean
    ) {
        activityActions.send { activity ->
            kartableNavigator.openBuyFundRequest(
                host = activity,
                requestId = requestId,
                isDefaultCartable = isDefaultCartable
            )
        }
    }

    fun openSellFundFlow(
        requestId: Long,
        isDefaultCartable: Boolean
    ) {
        activityActions.send { activity ->
            kartableNavigator.openSellFundRequest(
                host = activity,
                requestId = requestId,
                isDefaultCartable = isDefaultCartable
            )
        }
    }


    /**
     * Raises loadingMore first so the list can show its footer spinner; onPendingBusinessOrders
     * clears it on success and on error.
     */
    fun loadMorePendingOrders() {
        pendingPaging.loadingMore.setValue(true)
        loadPendingOrders()
    }

    fun loadMoreAppliedOrders() {
        appliedPaging.loadingMore.setValue(true)
        loadAppliedOrders()
    }

    /**
     * Requests 20 orders of type MINE for the page stored in pendingPaging. The result goes to
     * onPendingBusinessOrders, and token expiry goes to onTokenExpired; the request is tied to
     * disposables.
     */
    fun loadPendingOrders() {
        getPersonBusinessOrdersUseCase.build(
            levantId = selectedBusiness.getValue()?.levantId.toString(),
            page = pendingPaging.page,
            type = PendingType.MINE,
            size = 20,
            status = KartableVerificationRequestStatus.PENDING,
            statuses = listOf(
                KartableBusinessOrderStatus.PENDING_FOR_APPROVE,
                KartableBusinessOrderStatus.PENDING_FOR_SIGN,
                KartableBusinessOrderStatus.WAITING_FOR_CARTABLE_CREATION,
                KartableBusinessOrderStatus.WAITING_FOR_CARTABLE_EXECUTION,
            )
        ).execute(
            disposables,
            ::onPendingBusinessOrders,
            ::onTokenExpired
        )
    }

    /**
     * The same request as loadPendingOrders, except that it uses type OTHERS, reads appliedPaging
     * and sends its result to onAppliedBusinessOrders.
     */
    fun loadAppliedOrders() {
        getPersonBusinessOrdersUseCase.build(
            levantId = selectedBusiness.getValue()?.levantId.toString(),
            page = appliedPaging.page,
            type = PendingType.OTHERS,
            size = 20,
            status = KartableVerificationRequestStatus.PENDING,
            statuses = listOf(
                KartableBusinessOrderStatus.PENDING_FOR_APPROVE,
                KartableBusinessOrderStatus.PENDING_FOR_SIGN,
                KartableBusinessOrderStatus.WAITING_FOR_CARTABLE_CREATION,
                KartableBusinessOrderStatus.WAITING_FOR_CARTABLE_EXECUTION,
            )
        ).execute(
            disposables,
            ::onAppliedBusinessOrders,
            ::onTokenExpired
        )
    }


    /**
     * Both loading flags are cleared before the branch, so neither stays raised after a failure.
     */
    fun onPendingBusinessOrders(result: APIResponse<PersonalBusinessOrdersResponseModel>) {
        pendingLoading.setValue(false)
        pendingPaging.loadingMore.setValue(false)
        when (result) {
            is SuccessResponse -> {
                pendingError.setValue(false)

                // An empty content list only raises the empty flag and keeps the items already
                // loaded. A null content list counts as non-empty and appends nothing.
                if (result.value.content?.isEmpty() == true){
                    pendingEmpty.setValue(true)
                }else{
                    pendingEmpty.setValue(false)
                    val newItems = result.value.content.orEmpty().filterNotNull()

                    appendPendingOrders(
                        newItems
                    )
                }



                // A missing last flag counts as the last page, which stops any further paging.
                pendingPaging.isLastPage = result.value.last ?: true


            }

            is ErrorResponse -> {
                pendingError.setValue(true)
                // Timeout, no connection, empty response and internal server error all show the
                // same resource string; any other status shows the server's own message.
                when (result.error.errorStatus) {
                    ErrorStatus.TIMEOUT,
                    ErrorStatus.NO_CONNECTION,
                    ErrorStatus.EMPTY_RESPONSE,
                    ErrorStatus.INTERNAL_SERVER_ERROR -> {
                        pendingMessage.setValue(resourceProvider.getString(R.string.prompt_error_getting_date))
                    }

                    else -> {
                        pendingMessage.setValue(result.error.message)
                    }
                }
            }
        }
    }


    /**
     * Mirrors onPendingBusinessOrders, but for the applied list and its own flags.
     */
    fun onAppliedBusinessOrders(result: APIResponse<PersonalBusinessOrdersResponseModel>) {
        appliedLoading.setValue(false)
        appliedPaging.loadingMore.setValue(false)
        when (result) {
            is SuccessResponse -> {
                appliedError.setValue(false)

                if (result.value.content?.isEmpty() == true){
                    appliedEmpty.setValue(true)
                }else{
                    appliedEmpty.setValue(false)
                    val newItems = result.value.content.orEmpty().filterNotNull()

                    appendAppliedOrders(
                        newItems
                    )
                }



                // As with the pending list, a null last flag is treated as true.
                appliedPaging.isLastPage = result.value.last ?: true


            }

            is ErrorResponse -> {
                appliedError.setValue(true)
                when (result.error.errorStatus) {
                    ErrorStatus.TIMEOUT,
                    ErrorStatus.NO_CONNECTION,
                    ErrorStatus.EMPTY_RESPONSE,
                    ErrorStatus.INTERNAL_SERVER_ERROR -> {
                        appliedMessage.setValue(resourceProvider.getString(R.string.prompt_error_getting_date))
                    }

                    else -> {
                        appliedMessage.setValue(result.error.message)
                    }
                }
            }
        }
    }

    /**
     * Shows the full loading state and clears any previous error before requesting the page
     * currently stored in pendingPaging.
     */
    fun refreshPendingOrders() {
        pendingLoading.setValue(true)
        pendingError.setValue(false)
        loadPendingOrders()
    }

    /**
     * The same steps as refreshPendingOrders, applied to the applied list.
     */
    fun refreshAppliedOrders() {
        appliedLoading.setValue(true)
        appliedError.setValue(false)
        loadAppliedOrders()
    }

    companion object
}
