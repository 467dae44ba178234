/*
 * buy stores the order, and the request built on subscription sends it. Of the TradeRequest, only
 * its amount is kept.
 */
package fb

import digital.kian.kiandigital.data.model.fund.broker.BuyEtfRequest
import digital.kian.kiandigital.data.model.fund.etf.TradeRequest
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import okhttp3.ResponseBody
import usecase.UseCaseExecutor
import usecase.fundHeaders
import javax.inject.Inject

/** Places an ETF buy order of a number of units through the user's broker account. */
class BuyEtfOrderUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<ResponseBody>() {

    private var dsCode = ""
    private var units = 0L
    private var accountNumber: String? = null

    fun buy(dsCode: String, request: TradeRequest, accountNumber: String?) = apply {
        this.dsCode = dsCode
        // Only request.amount is used, as the number of units in BuyEtfRequest.
        units = request.amount
        this.accountNumber = accountNumber
    }

    override fun buildUseCaseObservable(): Flowable<ResponseBody> = Flowable.defer {
        // accountNumber goes in the headers built by fundHeaders, not in the request body.
        apis.buyEtfOrder(dsCode, BuyEtfRequest(units), fundHeaders("accountNumber" to accountNumber))
    }
}
