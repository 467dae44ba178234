package usecase

import digital.kian.kiandigital.data.model.payment.FundOtpRequest
import digital.kian.kiandigital.data.model.payment.TradeRequestModel
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import okhttp3.ResponseBody

/** Cancels the order the trade request names, with the one-time password the user entered. */
class CancelPendingOrderWithOtpUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<ResponseBody>() {

    private var dsCode = ""
    private var request = FundOtpRequest()
    private var otpCode: String? = null

    fun build(dsCode: String, trade: TradeRequestModel, otpCode: String?) = apply {
        this.dsCode = dsCode
        request = FundOtpRequest(trade.amount, trade.orderId, trade.otpType)
        this.otpCode = otpCode
    }

    /** build, in the order the card check passes them: the code, the trade, the fund's code. */
    fun setParams(otpCode: String?, trade: TradeRequestModel, dsCode: String?) = build(dsCode ?: "", trade, otpCode)

    override fun buildUseCaseObservable(): Flowable<ResponseBody> =
        Flowable.defer { apis.cancelOrderWithOtp(dsCode, request, fundHeaders("otpCode" to otpCode)) }
}
