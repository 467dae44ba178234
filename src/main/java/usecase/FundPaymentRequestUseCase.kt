package usecase

import digital.kian.kiandigital.data.model.fund.order.FundPaymentRequest
import digital.kian.kiandigital.data.model.payment.PaymentMethodEnum
import digital.kian.kiandigital.data.model.payment.PaymentResponse
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * Opens the payment of a fund buy: the backend answers with the payment's reference number and
 * the gateways (terminals) it can be paid through.
 */
class FundPaymentRequestUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<PaymentResponse>() {

    private lateinit var request: FundPaymentRequest
    private var paymentReference: String? = null

    fun build(amount: String, dsCode: String, dsName: String, paymentReference: String?) = apply {
        request = FundPaymentRequest(dsCode, dsName, amount, PaymentMethodEnum.ACCOUNT)
        this.paymentReference = paymentReference
    }

    override fun buildUseCaseObservable(): Flowable<PaymentResponse> = Flowable.defer {
        apis.createPaymentRequest(request, fundHeaders("paymentReference" to paymentReference))
    }
}
