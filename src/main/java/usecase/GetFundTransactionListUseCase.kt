/*
 * Loads a page of a fund account's transactions: createRequest stores the fund code, the
 * transaction and payment type filters as enum names, a paging query and the account's levantId,
 * and the deferred call sends them.
 */
package usecase

import digital.kian.kiandigital.data.model.fund.transaction.FundTransactionList
import digital.kian.kiandigital.data.model.fund.transaction.FundTransactionTypeEnum
import digital.kian.kiandigital.data.model.fund.transaction.TransactionPaymentTypeEnum
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject

/** A page of the fund account's transactions, filtered by date range, transaction and payment types. */
class GetFundTransactionListUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<FundTransactionList>() {

    private var dsCode = ""
    private var transactionTypes: List<String>? = null
    private var paymentTypes: List<String>? = null
    private var query = emptyMap<String, String>()
    private var levantId: String? = null

    fun createRequest(
        dsCode: String,
        size: Int,
        page: Int,
        startDate: Long?,
        endDate: Long?,
        transactionTypes: List<FundTransactionTypeEnum>?,
        paymentTypes: List<TransactionPaymentTypeEnum>?,
        levantId: String?
    ) = apply {
        this.dsCode = dsCode
        this.transactionTypes = transactionTypes?.map { it.name }
        this.paymentTypes = paymentTypes?.map { it.name }
        // Dates become strings and null values drop out, so size 20, page 0 and startDate 1000
        // gives {size=20, page=0, startDate=1000}; no source is sent.
        query = pageQuery(size, page, startDate, endDate)
        this.levantId = levantId
    }

    override fun buildUseCaseObservable(): Flowable<FundTransactionList> = Flowable.defer {
        // A null levantId leaves that header out; null type lists go to the API as null.
        apis.getFundTransactionList(dsCode, transactionTypes, paymentTypes, query, fundHeaders("levantId" to levantId))
    }
}
