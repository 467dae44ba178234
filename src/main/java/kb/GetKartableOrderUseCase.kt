/*
 * Fetches one kartable order from APIsWithToken. getOrder or invoke stores the order id and
 * returns this same use case, so the call can be chained into running it.
 */
package kb

import digital.kian.kiandigital.data.model.kartable.order.KartableOrderDetailsResponse
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/**
 * A kartable order with its operations, verification requests and files.
 */
class GetKartableOrderUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<KartableOrderDetailsResponse>() {

    private var orderId = 0L

    fun getOrder(orderId: Long) = apply { this.orderId = orderId }

    operator fun invoke(orderId: Long) = getOrder(orderId)

    /**
     * defer reads orderId when the Flowable is subscribed, not when it is built, so the id last
     * set is the one sent. If no id was set, it is 0.
     */
    override fun buildUseCaseObservable(): Flowable<KartableOrderDetailsResponse> =
        Flowable.defer { apis.getKartableOrder(orderId) }
}
