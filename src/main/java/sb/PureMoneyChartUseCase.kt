/*
 * build stores the portfolio and the month limit, and buildUseCaseObservable sends them; until
 * build runs, the ids are empty and the limit is 0.
 */
package sb

import digital.kian.kiandigital.data.model.portfolio.PureMoneyChartData
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/**
 * A portfolio's pure (net) value over its last months, with the deposits and withdrawals.
 */
class PureMoneyChartUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<List<PureMoneyChartData>>() {

    private var levantId = ""
    private var portfolioId = ""
    private var monthLimit = 0

    /**
     * apply returns this same use case, so the call can be chained onto the executor.
     */
    fun build(levantId: String, portfolioId: String, monthLimit: Int) = apply {
        this.levantId = levantId
        this.portfolioId = portfolioId
        this.monthLimit = monthLimit
    }

    override fun buildUseCaseObservable(): Flowable<List<PureMoneyChartData>> =
        apis.getPureMoneyChart(levantId, portfolioId, monthLimit)
}
