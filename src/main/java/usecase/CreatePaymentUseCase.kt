/*
 * Posts a gateway's callback answer through the createPaymentResponse call and emits the
 * transaction receipt; build sets the answer first.
 */
package usecase

import digital.kian.kiandigital.data.model.payment.gateway.callback.PaymentResponse
import digital.kian.kiandigital.data.model.payment.gateway.receipt.TransactionReceipt
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject

/** Hands a gateway's answer to the backend and gets the payment's receipt. */
class CreatePaymentUseCase @Inject constructor(private val apis: APIsWithOtpToken) : UseCaseExecutor<TransactionReceipt>() {

    private lateinit var response: PaymentResponse

    fun build(response: PaymentResponse) = apply { this.response = response }

    /**
     * The call is deferred, so the response set by the latest build is the one sent.
     */
    override fun buildUseCaseObservable(): Flowable<TransactionReceipt> = Flowable.defer { apis.createPaymentResponse(response) }
}
