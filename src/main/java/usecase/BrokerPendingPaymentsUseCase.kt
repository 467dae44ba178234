package usecase

import digital.kian.kiandigital.data.model.fund.etf.pending.BrokerPendingPayment
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject

/** The user's payments at a broker (by its capital-market code) not settled yet, for an account (searchKey). */
class BrokerPendingPaymentsUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<List<BrokerPendingPayment>>() {

    private var capitalMarket = ""
    private var searchKey: String? = null

    fun build(capitalMarket: String, searchKey: String?) = apply {
        this.capitalMarket = capitalMarket
        this.searchKey = searchKey
    }

    override fun buildUseCaseObservable(): Flowable<List<BrokerPendingPayment>> =
        Flowable.defer { apis.getBrokerPendingPayments(capitalMarket, fundHeaders("levantId" to searchKey)) }
}
