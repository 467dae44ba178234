/*
 * Holds the sell parameters that sellOrder sets and sends them when the stream is subscribed to.
 * sellOrder must therefore be called before execution, otherwise the empty defaults are sent.
 */
package eb

import digital.kian.kiandigital.data.model.fund.sell.SellOrderRequest
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import okhttp3.ResponseBody
import usecase.UseCaseExecutor
import usecase.fundHeaders

/** Sells fund units, with the request token of the OTP the user confirmed the sell with. */
class SellOrderWithOtpUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<ResponseBody>() {

    private var dsCode = ""
    private var request = SellOrderRequest(0)
    private var requestToken: String? = null

    /**
     * Returns the use case itself, so the call can be chained into execution.
     */
    fun sellOrder(dsCode: String, amount: Long, requestToken: String?) = apply {
        this.dsCode = dsCode
        request = SellOrderRequest(amount)
        this.requestToken = requestToken
    }

    /**
     * Deferred, so the fields are read at subscription rather than when the stream is built. The
     * request token goes to fundHeaders under the name requestToken.
     */
    override fun buildUseCaseObservable(): Flowable<ResponseBody> =
        Flowable.defer { apis.sellOrderWithOtp(dsCode, request, fundHeaders("requestToken" to requestToken)) }
}
