package usecase

import digital.kian.kiandigital.data.model.payment.PaymentResponse
import digital.kian.kiandigital.data.model.payment.broker.BrokerCashinPaymentRequest
import digital.kian.kiandigital.data.model.payment.old.InstrumentType
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * A charge (cash-in) of the user's broker account: the payment request and its payment methods;
 * for a buy's shortfall the fund and the units go along (the owner's name is not sent).
 */
class BrokerCashinUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<PaymentResponse>() {

    private lateinit var request: BrokerCashinPaymentRequest
    private var headers: Map<String, String> = emptyMap()

    fun cashin(
        amount: String, brokerCode: String, brokerName: String, accountNumber: String, dsCode: String?, quantity: String,
        ownerName: String
    ) = apply {
        request = BrokerCashinPaymentRequest(amount, accountNumber, brokerCode, brokerName, "", InstrumentType.ALL)
        headers = fundHeaders("dsCode" to dsCode, "quantity" to quantity)
    }

    override fun buildUseCaseObservable(): Flowable<PaymentResponse> =
        Flowable.defer { apis.createBrokerCashinPayment(request, headers) }
}
