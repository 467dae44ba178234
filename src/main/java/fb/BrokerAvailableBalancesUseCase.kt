package fb

import digital.kian.kiandigital.data.model.fund.etf.cashout.AvailableBalance
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor
import usecase.fundHeaders

/** The broker account's balances that may be cashed out (capital market code), by the day they are paid. */
class BrokerAvailableBalancesUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<List<AvailableBalance>>() {

    private var brokerCode = ""
    private var token: String? = null

    fun getBalances(brokerCode: String, token: String?) = apply {
        this.brokerCode = brokerCode
        this.token = token
    }

    override fun buildUseCaseObservable(): Flowable<List<AvailableBalance>> =
        Flowable.defer { apis.getBrokerAvailableBalances(brokerCode, fundHeaders("requestToken" to token)) }
}
