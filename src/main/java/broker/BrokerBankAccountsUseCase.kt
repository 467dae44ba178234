/*
 * withParams sets the broker code and request token for the next execution; if it is never called,
 * brokerCode stays empty and token null.
 */
package broker

import digital.kian.kiandigital.data.model.fund.etf.cashout.BrokerBankAccount
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor
import usecase.fundHeaders

/** The user's bank accounts registered at the broker (capital market code). */
class BrokerBankAccountsUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<List<BrokerBankAccount>>() {

    private var brokerCode = ""
    private var token: String? = null

    fun withParams(brokerCode: String, token: String?) = apply {
        this.brokerCode = brokerCode
        this.token = token
    }

    /**
     * defer makes the API call only on subscription and reads the fields then, so the values
     * present at subscription are the ones used.
     */
    override fun buildUseCaseObservable(): Flowable<List<BrokerBankAccount>> =
        Flowable.defer { apis.getBrokerBankAccounts(brokerCode, fundHeaders("requestToken" to token)) }
}
