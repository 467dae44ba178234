/*
 * Fetches one page of trade history through APIsWithToken. setParams stores the query in fields,
 * and buildUseCaseObservable reads them when the stream is built, so setParams has to be called
 * first.
 */
package app.client.core.domain.exchange

import digital.kian.kiandigital.data.model.portfolio.ExchangeHistoryResponse
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/**
 * One page of a portfolio's trades of one type (BUY or SELL), grouped by day.
 */
class GetExchangeHistoryUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<List<ExchangeHistoryResponse>>() {

    /**
     * If setParams never ran, these defaults are sent as they stand: empty strings, page 0 and
     * size 0.
     */
    private var levantId = ""
    private var portfolioId = ""
    private var exchangeType = ""
    private var page = 0
    private var pageSize = 0

    /**
     * Returns this, so the call can be chained straight into executing the use case.
     */
    fun setParams(levantId: String, portfolioId: String, exchangeType: String, page: Int, pageSize: Int) = apply {
        this.levantId = levantId
        this.portfolioId = portfolioId
        this.exchangeType = exchangeType
        this.page = page
        this.pageSize = pageSize
    }

    override fun buildUseCaseObservable(): Flowable<List<ExchangeHistoryResponse>> =
        apis.getExchangeHistory(levantId, portfolioId, exchangeType, page, pageSize)
}
