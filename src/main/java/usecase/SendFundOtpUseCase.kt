/*
 * Requests a trade's confirmation code: build copies the amount, order id and OTP type from the
 * trade into a FundOtpRequest and keeps an optional otpCode, which execute passes through
 * fundHeaders.
 */
package usecase

import digital.kian.kiandigital.data.model.payment.FundOtpRequest
import digital.kian.kiandigital.data.model.payment.TradeRequestModel
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject

/** Sends the one-time password that confirms a fund trade; answers the code's lifetime. */
class SendFundOtpUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<Int>() {

    /**
     * Built with no arguments until build replaces it.
     */
    private var request = FundOtpRequest()
    private var otpCode: String? = null

    fun build(trade: TradeRequestModel, otpCode: String?) = apply {
        request = FundOtpRequest(trade.amount, trade.orderId, trade.otpType)
        this.otpCode = otpCode
    }

    override fun buildUseCaseObservable(): Flowable<Int> =
        Flowable.defer { apis.sendFundOtpCode(request, fundHeaders("otpCode" to otpCode)) }
}
