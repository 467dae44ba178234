/*
 * Sends the fund OTP the user entered to the backend, together with the trade's amount, order id
 * and OTP type, and emits the raw response body. build must run before subscribing, because it
 * sets the three values that buildUseCaseObservable reads.
 */
package usecase

import digital.kian.kiandigital.data.model.payment.FundOtpRequest
import digital.kian.kiandigital.data.model.payment.TradeRequestModel
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import okhttp3.ResponseBody

/** Checks the one-time password the user entered for a fund trade. */
class VerifyFundOtpUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<ResponseBody>() {

    private var code = ""
    private var request = FundOtpRequest()
    private var otpCode: String? = null

    /**
     * Only amount, orderId and otpType are taken from the trade. Each call replaces all three
     * stored values.
     */
    fun build(code: String, trade: TradeRequestModel, otpCode: String?) = apply {
        this.code = code
        request = FundOtpRequest(trade.amount, trade.orderId, trade.otpType)
        this.otpCode = otpCode
    }

    /**
     * Because of defer, code, request and otpCode are read at each subscription, so the latest
     * build decides what is sent.
     */
    override fun buildUseCaseObservable(): Flowable<ResponseBody> =
        Flowable.defer { apis.sendFundVerifyOtpCode(code, request, fundHeaders("otpCode" to otpCode)) }
}
