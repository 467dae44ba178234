/*
 * Loads the list of OtherItem entries through GetOthersListUseCase and exposes it as LiveData,
 * while driving the shared ViewState's loading, failure and error-message flags. loadOthers starts
 * the request, tied to the base class's disposables. The response callback turns loading off and
 * then either posts the list or sets the failure state. withFragment queues a navigation action
 * through dialogActions.
 */
package digital.kian.kiandigital.ui.investreturn.ownerdetails

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.other.OtherItem
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import navigation.Navigator
import digital.kian.kiandigital.util.resource.ResourceProvider
import usecase.GetOthersListUseCase
import viewstate.ViewState

class InvestReturnOwnerDetailViewModel(
    val state: ViewState,
    private val getOthersListUseCase: GetOthersListUseCase,
    val navigator: Navigator,
    private val res: ResourceProvider
) : BaseViewModel() {

    private val others: MutableLiveData<List<OtherItem>> = MutableLiveData()
    val othersLiveData: MutableLiveData<List<OtherItem>>
        get() = others

    fun loadOthers() {
        // Only onGetOthersListResponse sets this back to false.
        state.loading().setValue(true)
        getOthersListUseCase.execute(
            disposables,
            { onGetOthersListResponse(it) },
            { onTokenExpired(it) },
            null
        )
    }

    fun onGetOthersListResponse(response: APIResponse<List<OtherItem>>) {
        state.loading().setValue(false)
        when (response) {
            is SuccessResponse -> {
                others.postValue(response.value)
            }
            is ErrorResponse -> {
                state.requestFailed().setValue(
                    when (response.error.errorStatus) {
                        // Only these four statuses set an error message and make requestFailed
                        // true; any other status sets it to false without a message.
                        ErrorStatus.TIMEOUT, ErrorStatus.NO_CONNECTION, ErrorStatus.EMPTY_RESPONSE, ErrorStatus.INTERNAL_SERVER_ERROR -> {
                            state.errorMessage().setValue(res.getString(R.string.prompt_error_getting_date))
                            true
                        }
                        else -> false

                    }
                )
            }
        }
    }

    fun withFragment() {
        if (others != null) {
            dialogActions.send { navigator.navigate(it) }
        }
    }
}
