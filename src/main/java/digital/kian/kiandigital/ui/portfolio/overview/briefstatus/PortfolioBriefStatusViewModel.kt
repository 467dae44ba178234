/*
 * Loads a portfolio's summary and exposes it as LiveData. loadBrief sets the loading and error
 * flags and starts the fetch. onGetBriefResponse then publishes the full response and extracts two
 * formatted amounts into the shared state. On failure it shows an error only for a few
 * connectivity and server statuses. levantId and portfolioId must be assigned before loadBrief.
 */
package digital.kian.kiandigital.ui.portfolio.overview.briefstatus

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.portfolio.summary.PortFolioSummaryResponse
import digital.kian.kiandigital.data.model.portfolio.summary.PortFolioSummaryResponseItem
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import executor.execute
import helper.ActivityHelper.formatAmount
import java.math.BigDecimal
import livedata.SingleLiveEvent
import navigation.Navigator
import digital.kian.kiandigital.util.resource.ResourceProvider
import state.PortfolioBriefState
import usecase.BriefUseCase

class PortfolioBriefStatusViewModel(
    val state: PortfolioBriefState,
    private val briefUseCase: BriefUseCase,
    val res: ResourceProvider,
    val navigator: Navigator
) : BaseViewModel() {

    lateinit var levantId: String

    lateinit var portfolioId: String

    val loading: SingleLiveEvent<Boolean> = SingleLiveEvent(false)
    val showError: SingleLiveEvent<Boolean> = SingleLiveEvent(false)
    val errorMessage: MutableLiveData<String> = MutableLiveData()
    val briefResponse: MutableLiveData<PortFolioSummaryResponse> = MutableLiveData()

    private fun onGetBriefResponse(response: APIResponse<PortFolioSummaryResponse>) {
        // Cleared first, so loading ends on both success and error.
        loading.value = false
        when (response) {
            is SuccessResponse -> {
                briefResponse.postValue(response.value)
                // Only the second element's statusSummaries are scanned. Each matching key's value
                // is parsed as a BigDecimal, so a non-numeric value throws NumberFormatException.
                // For example, "1500" is passed to formatAmount as BigDecimal 1500.
                for (item in (response.value[1] as PortFolioSummaryResponseItem).statusSummaries) {
                    if (item.key == "pureCurrentValue") {
                        state.pureCurrentValue.postValue(formatAmount(BigDecimal(item.value), res))
                    }
                    if (item.key == "totalAccessAble") {
                        state.totalAccessAble.postValue(formatAmount(BigDecimal(item.value), res))
                    }
                }
            }
            is ErrorResponse -> {
                // Only these four statuses raise the error. Any other status sets the flag to
                // false and leaves errorMessage unchanged.
                val showError = when (response.error.errorStatus) {
                    ErrorStatus.TIMEOUT,
                    ErrorStatus.NO_CONNECTION,
                    ErrorStatus.EMPTY_RESPONSE,
                    ErrorStatus.INTERNAL_SERVER_ERROR -> true
                    else -> false
                }

                // The message is set before the flag, so observers reacting to showError already
                // find the text.
                if (showError) errorMessage.value =
                    res.getString(R.string.prompt_error_getting_date)

                this.showError.value = showError
            }
        }
    }

    fun loadBrief() {
        // Both flags are reset before the request, which clears any error left from a previous
        // attempt.
        loading.value = true
        showError.value = false
        // Reading the lateinit ids here throws if they were never set. Expired tokens go to
        // onTokenExpired rather than to onGetBriefResponse.
        briefUseCase.fetchBrief(levantId, portfolioId)
            .execute(disposables, ::onGetBriefResponse, ::onTokenExpired)
    }

    fun navigateBack() {
        // Navigation runs through the navigator against the activity that receives the posted
        // action.
        activityActions.postAction {
            navigator.navigateUp(it)
        }
    }
}
