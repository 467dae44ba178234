package usecase

import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import okhttp3.ResponseBody

/** Cancels a pending order of the fund; otpCode goes along when the cancel was confirmed by one. */
class CancelPendingOrderUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<ResponseBody>() {

    private var dsCode = ""
    private var orderId = ""
    private var otpCode: String? = null

    fun build(dsCode: String, orderId: String, otpCode: String?) = apply {
        this.dsCode = dsCode
        this.orderId = orderId
        this.otpCode = otpCode
    }

    override fun buildUseCaseObservable(): Flowable<ResponseBody> =
        Flowable.defer { apis.cancelPendingOrder(dsCode, orderId, fundHeaders("otpCode" to otpCode)) }
}
