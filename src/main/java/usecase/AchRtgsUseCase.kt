/*
 * Pays by an ACH or RTGS transfer. build keeps the payment type, the transfer request and an
 * optional payment reference. At subscription, achRtgsPayment receives the type's enum name, the
 * request, and the reference as a fundHeaders entry.
 */
package usecase

import digital.kian.kiandigital.data.model.payment.PaymentRequestType
import digital.kian.kiandigital.data.model.payment.achrtgs.AchRtgsRequest
import digital.kian.kiandigital.data.model.payment.achrtgs.AchRtgsResponse
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject

/** Pays by an ACH or RTGS transfer from the user's bank account to the fund's terminal. */
class AchRtgsUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<AchRtgsResponse>() {

    /**
     * lateinit: subscribing before build fails, because the deferred block reads request.
     */
    private lateinit var request: AchRtgsRequest
    /**
     * The type stays FUND_TRANSFER only until build replaces it, since build always sets it.
     */
    private var type = PaymentRequestType.FUND_TRANSFER
    private var paymentReference: String? = null

    fun build(type: PaymentRequestType, request: AchRtgsRequest, paymentReference: String?) = apply {
        this.type = type
        this.request = request
        this.paymentReference = paymentReference
    }

    override fun buildUseCaseObservable(): Flowable<AchRtgsResponse> = Flowable.defer {
        apis.achRtgsPayment(type.name, request, fundHeaders("paymentReference" to paymentReference))
    }
}
