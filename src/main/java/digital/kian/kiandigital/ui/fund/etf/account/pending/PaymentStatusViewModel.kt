/*
 * Fetches a fund's payment status for a dsCode and account and writes the outcome into the
 * PaymentStatusState the fragment observes. requestPaymentStatus sets loading, clears the error
 * and runs the use case with the OTP token. The call is tracked in compositeDisposable. Its result
 * goes to onPaymentStatusResponse and token expiry goes to onTokenExpired. The response handler
 * clears loading, then either maps the rows or classifies the error.
 */
package digital.kian.kiandigital.ui.fund.etf.account.pending

import digital.kian.kiandigital.data.model.payment.status.Status
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import kd.PaymentStatusState
import kd.StatusMapper
import pc.FundNavigator
import rb.PaymentStatusUseCase
import executor.execute

class PaymentStatusViewModel(
    private val paymentStatusUseCase: PaymentStatusUseCase,
    private val mapper: StatusMapper,
    val state: PaymentStatusState,
    private val navigator: FundNavigator
) : BaseViewModel() {

    /**
     * Stays null until the fragment assigns it; it is passed to the use case as it stands.
     */
    var accountId: String? = null

    fun requestPaymentStatus(dsCode: String) {
        state.loading.value = true
        // Clearing the error first hides any stale retry state while the new call runs.
        state.showError.value = false


        paymentStatusUseCase.getStatus(
            token = otpTokenRepository.token,
            nId = dsCode,
            accountId = accountId
        ).execute(
            compositeDisposable,
            ::onPaymentStatusResponse,
            ::onTokenExpired
        )
    }

    fun onPaymentStatusResponse(response: APIResponse<Status>) {
        state.loading.value = false

        when (response) {
            is SuccessResponse<Status> -> {
                state.items.value = mapper.map(response.value)
                // A null mapped list counts as empty through orEmpty, so hasContent becomes false.
                state.hasContent.value = state.items.value.orEmpty().isNotEmpty()
            }

            is ErrorResponse<Status> -> {
                var recoverable = true

                // Errors keep hasContent true by default; only statuses outside the list below
                // clear it.
                state.hasContent.value = true
                when (response.error.errorStatus) {
                    // These statuses count as recoverable: the message is stored and showError is
                    // set to true, so the fragment can offer a retry once loading is false. Any
                    // other status sets showError to false and stores no message.
                    ErrorStatus.TIMEOUT,
                    ErrorStatus.NO_CONNECTION,
                    ErrorStatus.EMPTY_RESPONSE,
                    ErrorStatus.INTERNAL_SERVER_ERROR,
                    ErrorStatus.NOT_DEFINED -> {
                        recoverable = true
                        state.errorMessage.value = response.error.message
                    }

                    else -> {
                        recoverable = false
                        state.hasContent.value = false
                    }
                }

                state.showError.value = recoverable
            }
        }
    }

    fun downloadReceipt(receiptId: String) {
        activityActions.onActivity {
            navigator.navigate(it)
        }
    }
}
