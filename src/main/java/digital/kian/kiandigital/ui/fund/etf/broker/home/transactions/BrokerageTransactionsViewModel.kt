/*
 * Loads a broker's five most recent transactions, with an optional filter code, and writes the
 * result into the shared BrokerState for the screen to show. onOverviewLoaded stores the overview
 * and starts the first fetch. Later fetches reuse that overview's broker code. fetchTransactions
 * clears the error flag and raises loading, and onBrokerTransactionsResponse lowers loading and
 * fills either the list or the error fields. setFilterCode only records the code, so a new fetch
 * is needed before it takes effect.
 */
package digital.kian.kiandigital.ui.fund.etf.broker.home.transactions

import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.data.model.fund.etf.transaction.BrokerageTransaction
import digital.kian.kiandigital.data.model.fund.etf.transaction.BrokerageTransactionPagination
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import navigation.BrokerageNavigator
import fb.BrokerageTransactionsUseCase
import viewstate.BrokerState

class BrokerageTransactionsViewModel(
    val state: BrokerState,
    private val brokerageTransactionsUseCase: BrokerageTransactionsUseCase,
    private val navigator: BrokerageNavigator
) : BaseViewModel() {

    /**
     * Holds the filter sent with every request; null asks for transactions without a filter.
     */
    private var filterCode: String? = null

    /**
     * Success replaces the list with a sorted copy and shows it only when it has rows. An error
     * leaves the old list in place, keeps it visible, and shows the error message only for the
     * four listed statuses. Any other status hides the error view.
     */
    private fun onBrokerTransactionsResponse(response: APIResponse<BrokerageTransactionPagination>) {
        state.loading.value = false
        when (response) {
            is SuccessResponse -> {
                state.transactions.value = response.value.content.sortedWith(DateComparator())
                state.listVisible.value = state.transactions.value?.isNotEmpty() == true
            }
            is ErrorResponse -> {
                state.listVisible.value = true
                state.errorVisible.value = when (response.error.errorStatus) {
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
    }

    /**
     * Always asks for page 0 with size 5, so calling it again reloads the first page rather than
     * appending.
     */
    fun fetchTransactions() {
        state.errorVisible.value = false
        state.loading.value = true
        brokerageTransactionsUseCase.getTransactions(
            state.brokerOverview.brokerInfo.code,
            5,
            0,
            filterCode = filterCode
        ).execute(
            disposables,
            ::onBrokerTransactionsResponse,
            ::onTokenExpired
        )
    }

    fun showTransactionDetails(brokerageTransaction: BrokerageTransaction) {
        activityActions.post {
            navigator.openTransactionDetails(it, brokerageTransaction)
        }
    }

    /**
     * A null overview is ignored, so nothing is fetched until a real one arrives.
     */
    fun onOverviewLoaded(brokerOverview: BrokerOverview?) {
        if (brokerOverview == null) return
        state.brokerOverview = brokerOverview
        fetchTransactions()
    }

    fun getFilterCode(): String? = filterCode

    fun showFilter() {
        activityActions.post {
            navigator.openFilter(it, state.brokerOverview.brokerInfo.code, getFilterCode())
        }
    }

    fun setFilterCode(code: String?) {
        this.filterCode = code
    }

    // Newest transactions first
    private class DateComparator : Comparator<BrokerageTransaction> {
        /**
         * Swapping the arguments reverses the natural order: with dates 1 and 3, compare(1, 3)
         * becomes compareValues(3, 1), which is positive, so 3 sorts first. compareValues ranks
         * null lowest, so transactions without a date end up last.
         */
        override fun compare(first: BrokerageTransaction, second: BrokerageTransaction) =
            compareValues(second.date, first.date)
    }

    companion object
}
