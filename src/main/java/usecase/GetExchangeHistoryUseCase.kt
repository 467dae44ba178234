/*
 * Fetches one page of trade history for an investor's portfolio, optionally narrowed to one
 * instrument and a date range; getExchangeHistory stores every filter and the call passes them on
 * as given.
 */
package usecase

import digital.kian.kiandigital.data.model.portfolio.ExchangeHistoryResponse
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * One page of a portfolio's trades, grouped by day, between two optional dates.
 */
class GetExchangeHistoryUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<List<ExchangeHistoryResponse>>() {

    private var levantId = ""
    private var portfolioId = ""
    /**
     * A null instrumentId and null dates are passed to the API unchanged rather than dropped.
     */
    private var instrumentId: String? = null
    private var page = 0
    private var pageSize = 0
    private var fromDate: Long? = null
    private var toDate: Long? = null

    fun getExchangeHistory(
        levantId: String,
        portfolioId: String,
        instrumentId: String?,
        page: Int,
        pageSize: Int,
        fromDate: Long?,
        toDate: Long?
    ) = apply {
        this.levantId = levantId
        this.portfolioId = portfolioId
        this.instrumentId = instrumentId
        this.page = page
        this.pageSize = pageSize
        this.fromDate = fromDate
        this.toDate = toDate
    }

    /**
     * The call is not deferred: the filters are read when this runs, so getExchangeHistory must be
     * called first.
     */
    override fun buildUseCaseObservable(): Flowable<List<ExchangeHistoryResponse>> =
        apis.getExchangeHistoryInRange(levantId, portfolioId, instrumentId, page, pageSize, fromDate, toDate)
}
