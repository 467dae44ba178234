/*
 * Drives a merchant payment confirmation screen: initPayment must run first to fill the merchant
 * fields and bind the view state, then requestQrPayment sends the amount and merchant code through
 * the QR use case. The response arrives in onQRPaymentRequestResponse, which on success picks a
 * gateway terminal and opens its landing page, and on error logs a failure event and shows a
 * toast. Activity work such as navigation and toasts goes through the base class's
 * activityActions.
 */
package digital.kian.kiandigital.ui.payment.confirmation

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import core.MerchantNavigator
import digital.kian.kiandigital.data.model.payment.GatewayType
import digital.kian.kiandigital.data.model.payment.PaymentResponse
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import model.PaymentModel
import event.UiEvent
import analytics.ActionResult
import analytics.BiometricAction
import analytics.BiometricActionRequest
import analytics.ProviderType
import livedata.SingleLiveEvent
import gateway.PaymentServiceWrapper
import receipt.ReceiptMapper
import preferences.AppPreferencesHelper
import usecase.CreatePaymentUseCase
import usecase.QrPaymentUseCase
import digital.kian.kiandigital.util.resource.ResourceProvider
import viewstate.ConfirmationViewState
import java.util.concurrent.atomic.AtomicBoolean

class MerchantInfoConfirmationViewModel(
    private val qrPaymentRequestUseCase: QrPaymentUseCase,
    private val createPaymentResponseUseCase: CreatePaymentUseCase,
    val viewState: ConfirmationViewState,
    private val navigator: MerchantNavigator,
    private val appPreferencesHelper: AppPreferencesHelper,
    private val resource: ResourceProvider,
    private val receiptMapper: ReceiptMapper
) : BaseViewModel() {

    lateinit var merchantCode: String
    lateinit var amount: String
    lateinit var merchantName: String
    lateinit var paymentServiceWrapper: PaymentServiceWrapper
    val messageEvent: SingleLiveEvent<String> = SingleLiveEvent()
    private val responseInProgress = AtomicBoolean(false)
    val uiEvents = MutableLiveData<UiEvent>();

    /**
     * Must be called before requestQrPayment, because reading an unset lateinit field throws
     * UninitializedPropertyAccessException.
     */
    fun initPayment(paymentModel: PaymentModel, paymentServiceWrapper: PaymentServiceWrapper) {
        this.merchantCode = paymentModel.merchantCode
        this.amount = paymentModel.amount
        this.merchantName = paymentModel.merchantName
        this.paymentServiceWrapper = paymentServiceWrapper
        viewState.bind(paymentModel)
    }

    fun requestQrPayment() {
        showLoading()
        responseInProgress.set(false)
        // The request is tied to the base class's disposables, and its outcome is passed to one of
        // the three callbacks given here.
        qrPaymentRequestUseCase.request(
            amount = amount,
            merchantCode = merchantCode
        ).execute(
            disposables,
            ::onQRPaymentRequestResponse,
            ::onTokenExpired,
            ::showErrorMessage
        )
    }

    fun onQRPaymentRequestResponse(response: APIResponse<PaymentResponse>) {
        // Loading is hidden before branching, so both success and error clear the indicator.
        hideLoading()
        when (response) {
            is SuccessResponse<PaymentResponse> -> {
                // Only MPG and IPG terminals count; the landing page is opened when at least one exists
                response.value.terminalDTOList?.filter { it.gatewayType == GatewayType.MPG || it.gatewayType == GatewayType.IPG }
                    ?.sortedBy { it.gatewayType == GatewayType.MPG }
                    ?.takeIf { it.isNotEmpty() }
                    ?.also { terminalDTOList ->
                        activityActions.withActivity {
                            // Sorting by a Boolean puts false first, so IPG terminals come before
                            // MPG ones. For example, [MPG, IPG] becomes [IPG, MPG] and the IPG URL
                            // is used. An MPG terminal is picked only when no IPG terminal exists.
                            // A null or empty list opens nothing.
                            navigateToPgLanding(terminalDTOList[0].pgLandingUrl)
                        }
                    }

            }
            is ErrorResponse -> {
                // The failure is logged before the server's message is shown.
                reportPaymentFailure()
                activityActions.postAction{
                    Toast.makeText(
                        it,
                        response.error.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Logs a PAYMENT_FAILED event with a failed result and the SDK as provider, using the base
     * class's eventLogger.
     */
    fun reportPaymentFailure() {
        eventLogger.log(
            BiometricAction.PAYMENT_FAILED,
            BiometricActionRequest.Result(ActionResult.Failed()),
            BiometricActionRequest.Provider(ProviderType.SDK)
        )
    }

    private fun navigateToPgLanding(pgLandingUrl: String?) {
        // A null URL opens nothing and leaves this screen open.
        pgLandingUrl?.also { url ->
            activityActions.withActivity {
                navigator.openPgLanding(it, url)
                // Finishing the activity after opening the landing page means going back from that
                // page does not return here.
                it.finish()
            }
        }
    }

    fun navigateBack() {
        activityActions.postAction {
            it.onBackPressed()
        }
    }
}
