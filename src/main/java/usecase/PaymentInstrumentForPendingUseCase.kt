package usecase

import digital.kian.kiandigital.data.model.fund.CancelPendingOrderReqID
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject

/** The cancel request of a pending order's payment, by the order's payment instrument id. */
class PaymentInstrumentForPendingUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<CancelPendingOrderReqID>() {

    private var paymentInstrumentId = ""

    fun build(paymentInstrumentId: String) = apply { this.paymentInstrumentId = paymentInstrumentId }

    override fun buildUseCaseObservable(): Flowable<CancelPendingOrderReqID> =
        Flowable.defer { apis.getPaymentInstrumentForPending(paymentInstrumentId) }
}
