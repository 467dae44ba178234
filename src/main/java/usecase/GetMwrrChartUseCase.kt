/*
 * Fetches a portfolio's money-weighted return series for a date range. getMwrrChart stores the
 * portfolio, the person and the range, and execute then builds the request from whatever was
 * stored last.
 */
package usecase

import digital.kian.kiandigital.data.model.portfolio.MwrrChartData
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * A portfolio's money-weighted return (MWRR) and the index return between two dates.
 */
class GetMwrrChartUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<List<MwrrChartData>>() {

    private var portfolioId = ""
    private var levantId = ""
    private var fromDate = 0L
    private var toDate = 0L

    fun getMwrrChart(portfolioId: String, levantId: String, fromDate: Long, toDate: Long) = apply {
        this.portfolioId = portfolioId
        this.levantId = levantId
        this.fromDate = fromDate
        this.toDate = toDate
    }

    /**
     * The API takes levantId before portfolioId, the reverse of getMwrrChart's order; both dates
     * stay 0 unless getMwrrChart set them.
     */
    override fun buildUseCaseObservable(): Flowable<List<MwrrChartData>> =
        apis.getMwrrChartInRange(levantId, portfolioId, fromDate, toDate)
}
