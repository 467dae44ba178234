/*
 * Deletes the broker entry for brokerId and fundCode. A success runs completeAction and then sets
 * resultState to true. completeAction, brokerId and fundCode must be set before cancelBroker,
 * because completeAction is lateinit.
 */
package digital.kian.kiandigital.ui.broker

import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import okhttp3.ResponseBody
import usecase.DeleteSurveillantBrokerUseCase

class CancelBrokerChangeViewModel(private val deleteSurveillantBrokerUseCase: DeleteSurveillantBrokerUseCase) :
    BaseViewModel() {
    lateinit var completeAction: () -> Unit
    val resultState = SingleLiveEvent<Boolean>()
    var fundCode: String = ""
    var brokerId: String = ""

    /**
     * A success and a NO_CONTENT error take the same path. Any other error only shows a message
     * and leaves resultState unset.
     */
    fun onCancelResponse(response: APIResponse<ResponseBody>) {
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                completeAction.invoke()
                resultState.value = true
            }
            is ErrorResponse -> {
                // An empty (no content) reply is treated as a successful cancellation
                if (response.error.errorStatus == ErrorStatus.NO_CONTENT) {
                    completeAction.invoke()
                    resultState.value = true
                } else {
                    showErrorMessage(response.error)
                }
            }
        }
    }

    /**
     * Only result and token-expiry handlers are passed to execute here.
     */
    fun cancelBroker() {
        showLoading()
        deleteSurveillantBrokerUseCase
            .delete(brokerId, fundCode)
            .execute(disposables, ::onCancelResponse, ::onTokenExpired)
    }

    /**
     * Signals completion without calling the use case or completeAction.
     */
    fun markSucceeded() {
        resultState.value = true
    }
}
