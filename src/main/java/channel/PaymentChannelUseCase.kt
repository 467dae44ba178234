package channel

import api.APIs
import digital.kian.kiandigital.data.model.config.payment.PaymentChannel
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** The payment config: for each fund, the bank account and hints of its receipt-based payment. */
class PaymentChannelUseCase @Inject constructor(private val apis: APIs) : UseCaseExecutor<PaymentChannel>() {

    override fun buildUseCaseObservable(): Flowable<PaymentChannel> = Flowable.defer { apis.getPaymentChannel() }
}
