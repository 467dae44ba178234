/*
 * Loads a portfolio's balance sheet and exposes it, along with loading and error flags, to the UI.
 * fetchBalanceSheet raises loading, clears the error flag and runs the use case on the shared
 * disposables. The result goes to onGetBalanceSheetList, which clears loading and then either
 * posts the list or decides whether to show an error. levantId and portfolioId must be assigned
 * before any fetch.
 */
package digital.kian.kiandigital.ui.portfolio.overview.totalbalance

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.portfolio.PortfolioBalanceSheetList
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import executor.execute
import portfoliostate.PortfolioTotalBalanceState
import digital.kian.kiandigital.util.resource.ResourceProvider
import usecase.BalanceSheetUseCase

class PortfolioTotalBalanceViewModel(
    val state: PortfolioTotalBalanceState,
    private val balanceSheetUseCase: BalanceSheetUseCase,
    private val res: ResourceProvider
) : BaseViewModel() {

    val balanceSheetList = MutableLiveData<List<PortfolioBalanceSheetList>>()

    /**
     * Reading this before it is assigned, as fetchBalanceSheet does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var levantId: String
    lateinit var portfolioId: String

    fun fetchBalanceSheet() {
        state.loading.value = true
        state.showError.value = false
        balanceSheetUseCase.getBalanceSheetList(levantId, portfolioId).execute(
            disposables,
            ::onGetBalanceSheetList,
            ::onTokenExpired
        )
    }

    fun onGetBalanceSheetList(result: APIResponse<List<PortfolioBalanceSheetList>>) {
        state.loading.value = false
        // A success with a null value leaves balanceSheetList unchanged.
        when (result) {
            is SuccessResponse -> result.value
                ?.let { balanceSheetList.postValue(it) }
            is ErrorResponse -> {
                // Only these four statuses show an error, with one generic message. Any other
                // status sets showError to false and leaves errorMessage as it was.
                state.showError.value = when (result.error.errorStatus) {
                    ErrorStatus.TIMEOUT,
                    ErrorStatus.NO_CONNECTION,
                    ErrorStatus.EMPTY_RESPONSE,
                    ErrorStatus.INTERNAL_SERVER_ERROR -> {
                        state.errorMessage.value =
                            res.getString(R.string.prompt_error_getting_date)
                        true
                    }
                    else -> false
                }
            }
        }
    }
}
