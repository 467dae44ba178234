/*
 * Loads a broker's available cash-out balances and tracks which one the user picks. updateOverview
 * stores the broker overview and then calls loadBalances, whose asynchronous result arrives in
 * onGetBrokerAvailableBalancesResponse and is submitted to the shared state. selectBalance redraws
 * the newly picked row and the previously picked one. openCashOut then passes the broker code, the
 * selection, buy power and searchQuery to the navigator.
 */
package digital.kian.kiandigital.ui.fund.etf.broker.cashout.available.balances

import digital.kian.kiandigital.data.model.fund.etf.cashout.AvailableBalance
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import fb.BrokerAvailableBalancesUseCase
import gd.BrokerCashOutNavigator
import od.BrokerAvailableBalancesState
import executor.execute

class BrokerAvailableBalancesViewModel(
    val state: BrokerAvailableBalancesState,
    private val brokerAvailableBalancesUseCase: BrokerAvailableBalancesUseCase,
    private val navigator: BrokerCashOutNavigator
) : BaseViewModel() {
    var searchQuery: String? = null

    init {
        // The description click callback is bound once, at construction.
        state.setMoreDescriptionClick(::onMoreDescriptionClick)
    }

    fun loadBalances() {
        // Loading is set and any earlier error is cleared before the request, so a retry hides the
        // old error.
        state.loading.value = true
        state.hasError.value = false
        brokerAvailableBalancesUseCase.getBalances(
            state.overview.value?.brokerInfo?.code ?: "", searchQuery
        ).execute(disposables, ::onGetBrokerAvailableBalancesResponse, ::onTokenExpired)
    }

    fun selectBalance(availableBalance: AvailableBalance, index: Int) {
        state.updateBalance(availableBalance, index)

        // The previous selection is read before selectedBalance is replaced, so its old row can
        // still be redrawn. For example, a selection at index 2 followed by a tap at index 5
        // refreshes row 2; tapping row 2 again skips that refresh.
        val previousBalance = state.selectedBalance
        if (previousBalance != null) {
            val list = (state.balances.value ?: null)
            if (list != null) {
                val oldIndex = list.indexOf(previousBalance)
                if (index != oldIndex) {
                    state.notifyBalanceChanged(previousBalance, oldIndex)
                }
            }
        }
        state.selectedBalance = availableBalance
        state.notifySelectionChanged()
    }

    fun onGetBrokerAvailableBalancesResponse(result: APIResponse<List<AvailableBalance>>) {
        // Loading is cleared for every result type, including unrecognised ones.
        state.loading.value = false

        when (result) {
            is SuccessResponse -> {
                state.submitBalances(result.value)
            }

            is ErrorResponse -> {
                // Only timeouts, lost connections, empty responses and internal server errors show
                // a message. Other errors set hasError to false and leave errorMessage unchanged.
                val show = when (result.error.errorStatus) {
                    ErrorStatus.TIMEOUT, ErrorStatus.NO_CONNECTION, ErrorStatus.EMPTY_RESPONSE, ErrorStatus.INTERNAL_SERVER_ERROR -> true
                    else -> false
                }

                if (show) {
                    state.errorMessage.value = result.error.message
                }
                state.hasError.value = show
            }

            else -> {}
        }
    }

    fun onMoreDescriptionClick() {
    }

    fun openCashOut() {
        // Navigation happens only when buy power, a selection and a broker code are all present.
        val buyPower = state.overview.value?.brokerBalance?.buyPower ?: return
        val selectedBalance = state.selectedBalance ?: return
        val brokerCode = state.overview.value?.brokerInfo?.code ?: return
        activityActions.postAction {
            navigator.openCashOutSheet(
                it, brokerCode, selectedBalance, buyPower, searchQuery
            )
        }
    }

    fun updateOverview(overview: BrokerOverview?) {
        // The overview is submitted first, so the following request reads this overview's broker
        // code.
        state.submitOverview(overview)
        loadBalances()
    }

    fun onCashOutClick() {
        openCashOut()
    }
}
