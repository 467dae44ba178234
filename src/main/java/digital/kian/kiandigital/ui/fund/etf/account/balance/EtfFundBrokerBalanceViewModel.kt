/*
 * Loads a broker's overview for the current dsCode and account ID, keeps it in BrokerBalanceState,
 * and later opens the broker balance screen from that state. loadBalance prepares the callback and
 * account ID before calling fetchBrokerInfo. The use case result comes back to
 * onBrokerInfoResponse, which clears the loading flag and then either stores the overview and
 * invokes the callback or sets the error flags.
 */
package digital.kian.kiandigital.ui.fund.etf.account.balance

import androidx.lifecycle.LiveData
import digital.kian.kiandigital.data.model.entity.fund.account.AccountSelection
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import zh.FundItem
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import executor.execute
import navigation.FundNavigator
import state.BrokerBalanceState
import usecase.BrokerInfoUseCase

class EtfFundBrokerBalanceViewModel(
        val state: BrokerBalanceState,
        private val brokerInfoUseCase: BrokerInfoUseCase,
        private val navigator: FundNavigator
) : BaseViewModel() {

    var levantId: String? = null
    var ownerName: String? = ""
    lateinit var onGetBrokerOverviewAction: (BrokerOverview) -> Unit

    fun fetchBrokerInfo() {
        // When the state says no fetch is needed, nothing happens, not even the loading flag.
        if (!state.shouldFetch) return

        state.loading.value = true
        // Responses go to onBrokerInfoResponse and an expired token goes to onTokenExpired; the
        // subscription joins disposables.
        brokerInfoUseCase(state.dsCode, levantId).execute(
                disposables,
                ::onBrokerInfoResponse,
                ::onTokenExpired
        )
    }

    fun showBrokerBalance(dsCode: String, dsName: String) {
        // Navigation needs both the broker and fund overviews; if either one is still missing, the
        // call does nothing.
        val brokerOverview = state.brokerOverview ?: return
        val fundOverview = state.fundOverview.value ?: return
        activityActions.dispatch {
            navigator.navigateToBrokerBalance(
                    it,
                    brokerOverview,
                    dsCode,
                    dsName,
                    levantId,
                    ownerName,
                    fundOverview
            )
        }
    }

    fun onBrokerInfoResponse(response: APIResponse<BrokerOverview>) {
        state.loading.value = false
        when (response) {
            is SuccessResponse -> {
                state.brokerOverview = response.value
                // Because this is lateinit, the callback must be set before a success arrives;
                // loadBalance sets an empty one when needed.
                onGetBrokerOverviewAction(response.value)
            }
            is ErrorResponse -> state.showError.value =
                    when (response.error.errorStatus) {
                        // Only these four statuses show an error, along with its message; any
                        // other status sets showError to false and leaves errorMessage unchanged.
                        ErrorStatus.TIMEOUT,
                        ErrorStatus.NO_CONNECTION,
                        ErrorStatus.EMPTY_RESPONSE,
                        ErrorStatus.INTERNAL_SERVER_ERROR -> {
                            state.errorMessage.value = response.error.message
                            true
                        }
                        else -> false
                    }
        }
    }

    // What the broker balance page gives it: the overview's accounts, the one picked, and who
    // hears of a pick.
    var accounts: List<FundItem>? = null
    var selectedAccount: LiveData<FundItem>? = null
    var onAccountSelected: ((AccountSelection) -> Unit)? = null

    /** The broker of the account's fund; what comes back is kept in the account's state. */
    fun loadBalance() {
        // Keeps a callback that was given earlier and sets an empty one only if none was set.
        if (!::onGetBrokerOverviewAction.isInitialized) onGetBrokerOverviewAction = {}
        // With no selected account, levantId becomes null for this fetch.
        levantId = selectedAccount?.value?.levantId
        fetchBrokerInfo()
    }
}
