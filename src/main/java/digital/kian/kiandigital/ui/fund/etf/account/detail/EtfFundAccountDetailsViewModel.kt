/*
 * Loads the detail of one fund account through a use case and publishes the outcome into the
 * shared state and into a LiveData the fragment observes. Each load raises the loading flag and
 * clears the error. The response callback then lowers loading and either stores the detail or
 * decides whether to show an error.
 */
package digital.kian.kiandigital.ui.fund.etf.account.detail

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.fund.account.FundAccountDetail
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import usecase.GetFundAccountDetailUseCase
import jd.EtfFundAccountState

class EtfFundAccountDetailsViewModel(
    val state: EtfFundAccountState,
    private val getFundAccountDetailUseCase: GetFundAccountDetailUseCase
) : BaseViewModel() {

    var selectedAccountId :String? = null
    val fundAccountDetailLiveData: MutableLiveData<FundAccountDetail> = MutableLiveData()

    fun loadFundAccountDetail() {
        state.loading.value = true
        state.showError.value = false

        // The request uses the ids current at call time; responses go to
        // onEtfFundAccountDetailResponse and token expiry goes to onTokenExpired.
        getFundAccountDetailUseCase.getFundAccountDetail(
            state.fundId,
            selectedAccountId
        ).execute(scope, ::onEtfFundAccountDetailResponse, ::onTokenExpired)
    }

    fun onEtfFundAccountDetailResponse(response: APIResponse<FundAccountDetail>) {
        state.loading.value = false

        when (response) {
            is SuccessResponse -> {
                fundAccountDetailLiveData.value = response.value
                state.fundAccountDetail = response.value
            }
            is ErrorResponse -> {
                // Only timeouts, lost connections, empty responses and server errors show an error
                // with its message; any other error status leaves showError false.
                state.showError.value = when (response.error.errorStatus) {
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
}
