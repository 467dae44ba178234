package usecase

import digital.kian.kiandigital.data.model.payment.PaymentResponse
import digital.kian.kiandigital.data.model.payment.qr.QRPaymentRequest
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject

/** Asks for a payment of amount to the merchant of a QR code; answers the gateways that can take it. */
class QrPaymentUseCase @Inject constructor(private val apis: APIsWithOtpToken) : UseCaseExecutor<PaymentResponse>() {

    private var request = QRPaymentRequest("", "")

    fun request(amount: String, merchantCode: String) = apply { request = QRPaymentRequest(amount, merchantCode) }

    override fun buildUseCaseObservable(): Flowable<PaymentResponse> = Flowable.defer { apis.createQrPaymentRequest(request) }
}
