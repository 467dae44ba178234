/*
 * getTransactions stores the filters, and the request built later reads them. Call getTransactions
 * before each execution, because the fields keep the last values set.
 */
package fb

import digital.kian.kiandigital.data.model.fund.etf.transaction.BrokerageTransactionPagination
import digital.kian.kiandigital.data.model.transaction.TransactionType
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor
import usecase.fundHeaders
import usecase.pageQuery

/** A page of the user's transactions at a broker (by its capital-market code), newest filters given. */
class BrokerageTransactionsUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<BrokerageTransactionPagination>() {

    private var capitalMarket = ""
    private var query = emptyMap<String, String>()
    /**
     * subFilter is kept here and sent as the levantId header, not in the query.
     */
    private var levantId: String? = null

    fun getTransactions(
        capitalMarket: String,
        size: Int,
        page: Int,
        startDate: Long? = null,
        endDate: Long? = null,
        subFilter: String? = null,
        transactionType: TransactionType? = null,
        filterCode: String? = null
    ) = apply {
        this.capitalMarket = capitalMarket
        this.levantId = subFilter
        // The optional entries are added only when set. For example, a null transactionType with
        // filterCode "A1" adds just filterCode. transactionType is sent by its enum name.
        query = pageQuery(size, page, startDate, endDate) +
            listOfNotNull(transactionType?.let { "transactionType" to it.name }, filterCode?.let { "filterCode" to it })
    }

    /**
     * defer reads the fields at subscription, so the latest getTransactions call decides the
     * request.
     */
    override fun buildUseCaseObservable(): Flowable<BrokerageTransactionPagination> = Flowable.defer {
        apis.getBrokerageTransactions(capitalMarket, query, fundHeaders("levantId" to levantId))
    }
}
