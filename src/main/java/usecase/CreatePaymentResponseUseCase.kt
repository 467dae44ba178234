/*
 * Passes the payment gateway's callback answer to the backend and emits the receipt it returns;
 * withParams must be called before the use case runs.
 */
package usecase

import digital.kian.kiandigital.data.model.payment.gateway.callback.PaymentResponse
import digital.kian.kiandigital.data.model.payment.gateway.receipt.TransactionReceipt
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject

/** Hands the gateway's answer to the backend, which gives back the transaction's receipt. */
class CreatePaymentResponseUseCase @Inject constructor(private val apis: APIsWithOtpToken) :
    UseCaseExecutor<TransactionReceipt>() {

    /**
     * This is read only inside defer, so a missing withParams reaches the subscriber as an error.
     */
    private lateinit var response: PaymentResponse

    fun withParams(response: PaymentResponse) = apply { this.response = response }

    override fun buildUseCaseObservable(): Flowable<TransactionReceipt> =
        Flowable.defer { apis.createPaymentResponse(response) }
}
