/*
 * Fetches a portfolio's time-weighted return series for a date range. getTwrrChart stores the
 * portfolio, the person and the range, and execute then builds the request from whatever was
 * stored last.
 */
package usecase

import digital.kian.kiandigital.data.model.portfolio.TwrrChartData
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * A portfolio's time-weighted return (TWRR) and the index return between two dates.
 */
class GetTwrrChartUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<List<TwrrChartData>>() {

    private var portfolioId = ""
    private var levantId = ""
    private var fromDate = 0L
    private var toDate = 0L

    fun getTwrrChart(portfolioId: String, levantId: String, fromDate: Long, toDate: Long) = apply {
        this.portfolioId = portfolioId
        this.levantId = levantId
        this.fromDate = fromDate
        this.toDate = toDate
    }

    /**
     * The API takes levantId before portfolioId, the reverse of getTwrrChart's order; both dates
     * stay 0 unless getTwrrChart set them.
     */
    override fun buildUseCaseObservable(): Flowable<List<TwrrChartData>> =
        apis.getTwrrChartInRange(levantId, portfolioId, fromDate, toDate)
}
