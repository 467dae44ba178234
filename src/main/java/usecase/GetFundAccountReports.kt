/*
 * Loads a fund account's latest orders and latest transactions together and emits them as one
 * pair; build stores the fund code and an optional filter.
 */
package usecase

import digital.kian.kiandigital.data.model.fund.order.FundOrderList
import digital.kian.kiandigital.data.model.fund.transaction.FundTransactionList
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject

/** The reports of a fund account: its latest orders and its latest transactions, together. */
class GetFundAccountReports @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<Pair<FundOrderList, FundTransactionList>>() {

    private var dsCode = ""
    private var filter: String? = null

    fun build(dsCode: String, filter: String?) = apply {
        this.dsCode = dsCode
        this.filter = filter
    }

    override fun buildUseCaseObservable(): Flowable<Pair<FundOrderList, FundTransactionList>> = Flowable.defer {
        // The same query goes to both calls: size 20, page 0 and, when filter is set, source set
        // to that filter, giving {size=20, page=0, source=x} for filter x.
        val query = pageQuery(REPORT_SIZE, 0, null, null, filter)
        // zip emits once both lists arrive; if either call fails, the pair fails.
        Flowable.zip(
            apis.getFundOrderList(dsCode, null, null, query, emptyMap()),
            apis.getFundTransactionList(dsCode, null, null, query, emptyMap()),
            { orders: FundOrderList, transactions: FundTransactionList -> orders to transactions }
        )
    }

    private companion object {
        const val REPORT_SIZE = 20
    }
}
