/*
 * Runs a fund-transfer OTP step: it sends an OTP for the trade request held in the shared
 * TradeViewState and verifies the code the user enters. The init block registers both services
 * with BaseOtpViewModel, so the base class hooks start sending and verifying. Each call shows
 * loading, and its response handler hides it again before posting success, the resend timer or an
 * error.
 */
package digital.kian.kiandigital.ui.payment

import core.TradeViewState
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseOtpViewModel
import livedata.SingleLiveEvent
import okhttp3.ResponseBody
import digital.kian.kiandigital.util.resource.ResourceProvider
import usecase.SendFundOtpUseCase
import usecase.VerifyFundOtpUseCase

class VerifyOtpViewModel(
    val viewState: TradeViewState,
    private val sendFundOtpUseCase: SendFundOtpUseCase,
    private val verifyFundOtpUseCase: VerifyFundOtpUseCase,
    resource: ResourceProvider
) : BaseOtpViewModel(resource) {

    var otpCode: String? = null
    val successEvent = SingleLiveEvent<Boolean>()

    init {
        bindOtpService { sendOtpCodeService() }
        bindVerifyOtpService { verifyService(it) }
    }

    private fun onSecondServiceResponse(response: APIResponse<ResponseBody>) {
        hideLoading()
        when (response) {
            is SuccessResponse -> successEvent.setValue(true)
            is ErrorResponse -> {
                // A NO_CONTENT error still counts as a successful verification
                if (response.error.errorStatus == ErrorStatus.NO_CONTENT) successEvent.setValue(true)
                else showError(response.error.message)
            }
        }
    }

    fun onSendOtpCodeServiceResponse(response: APIResponse<Int>) {
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                // Resend countdown, in milliseconds
                timerSeconds.postValue(120000L)
            }
            is ErrorResponse -> {
                showError(response.error.message)
            }
        }
    }

    fun sendOtpCodeService() {
        showLoading()
        // viewState.tradeRequest must already hold a value, or the !! throws before the request is
        // built; otpCode may still be null when passed to the use case.
        sendFundOtpUseCase.build(viewState.tradeRequest.value!!, otpCode).execute(scope(), {
            onSendOtpCodeServiceResponse(it)
        }, {
            onTokenExpired(it)
        }, {
            showErrorMessage(it)
        })
    }

    fun verifyService(activationCode: String) {
        showLoading()
        // Unlike sending, no third error callback is passed here, so only the response and
        // token-expiry paths are handled.
        verifyFundOtpUseCase.build(activationCode, viewState.tradeRequest.value!!, otpCode).execute(scope(), {
            onSecondServiceResponse(it)
        }, {
            onTokenExpired(it)
        })
    }
}
