/*
 * Rejects a kartable order's verification: reject stores the order id and the reason, and execute
 * sends them and answers with the raw body.
 */
package usecase

import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * Rejects the user's verification of a kartable order, with the reason entered.
 */
class RejectVerificationRequestUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<ResponseBody>() {

    private var orderId = 0L
    private var reason: String? = null

    fun reject(orderId: Long, reason: String?) = apply {
        this.orderId = orderId
        this.reason = reason
    }

    /**
     * The reason goes through fundHeaders under the key comment; orderId stays 0 if reject was
     * never called.
     */
    override fun buildUseCaseObservable(): Flowable<ResponseBody> =
        Flowable.defer { apis.rejectVerificationRequest(orderId, fundHeaders("comment" to reason)) }
}
