/*
 * Loads a portfolio's asset combination and records the loading flag, error flag, error message
 * and result in PortfolioDetailsState. load starts the fetch, the use case's executor runs the
 * request, and the reply comes back to onGetAssetCombinationResponse. toggleExpand flips one row's
 * expand flag in place and sends its index once as a one-shot event.
 */
package digital.kian.kiandigital.ui.portfolio.overview.portfolio

import digital.kian.kiandigital.data.model.portfolio.AssetCombinationDetailsResponse
import digital.kian.kiandigital.data.model.portfolio.AssetCombinationResponse
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import sb.GetAssetCombinationUseCase
import sj.PortfolioDetailsState
import executor.execute

class PortfolioDetailsViewModel(
    val state: PortfolioDetailsState,
    private val getAssetCombinationUseCase: GetAssetCombinationUseCase
) : BaseViewModel() {
    val expandedIndex = SingleLiveEvent<Int>()

    /**
     * The flags reset before the id checks. If portfolioId or levantId is null, no request is sent
     * and loading remains true.
     */
    private fun fetchAssetCombination() {
        state.loading.value = true
        state.hasError.value = false
        state.portfolioId.value?.let { id ->
            state.levantId.value?.let { levantId ->
                getAssetCombinationUseCase.createExecutor(levantId, id).execute(
                    disposables,
                    ::onGetAssetCombinationResponse,
                    ::onTokenExpired
                )
            }
        }
    }

    /**
     * Loading is cleared in both branches. A null error message is stored as an empty string.
     */
    private fun onGetAssetCombinationResponse(response: APIResponse<AssetCombinationResponse>) {
        state.loading.value = false
        when (response) {
            is SuccessResponse<AssetCombinationResponse> -> {
                state.assetCombination.value = response.value
            }
            is ErrorResponse -> {
                state.hasError.value = true
                state.errorMessage.value = response.error.message.orEmpty()
            }
        }
    }

    /**
     * Mutates the shared model, then emits the index. For example, tapping row 2 twice flips
     * expand from false to true to false and emits 2 each time.
     */
    fun toggleExpand(model: AssetCombinationDetailsResponse, index: Int) {
        model.expand = !model.expand
        expandedIndex.value = index
    }

    fun load() {
        fetchAssetCombination()
    }
}
