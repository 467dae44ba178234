/*
 * Sends one cash-out request for a broker. withParams stores the broker code, the request body and
 * the token, and the flowable posts them when it is subscribed.
 */
package broker

import digital.kian.kiandigital.data.model.fund.etf.cashout.BrokerPaymentRequest
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import java.util.Date
import javax.inject.Inject
import okhttp3.ResponseBody
import usecase.UseCaseExecutor
import usecase.fundHeaders

/** A cash-out from the broker account (capital market code): the amount of a day's balance, into a bank account. */
class BrokerPaymentRequestUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<ResponseBody>() {

    private var brokerCode = ""
    private var request: BrokerPaymentRequest? = null
    private var token: String? = null

    /**
     * Call this before subscribing. bankAccountId must be a decimal number, because toLong throws
     * otherwise. The date is sent as epoch milliseconds.
     */
    fun withParams(brokerCode: String, bankAccountId: String, date: Date, amount: Long, token: String?) = apply {
        this.brokerCode = brokerCode
        this.request = BrokerPaymentRequest(bankAccountId.toLong(), date.time, amount)
        this.token = token
    }

    /**
     * Defer reads the fields at subscription, so the last withParams call wins. request!! throws
     * if withParams never ran.
     */
    override fun buildUseCaseObservable(): Flowable<ResponseBody> =
        Flowable.defer { apis.submitBrokerPaymentRequest(brokerCode, request!!, fundHeaders("requestToken" to token)) }
}
