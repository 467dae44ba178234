package usecase

import digital.kian.kiandigital.data.model.investreturn.InvestReturnPureChart
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * The person's (levantId) assets day by day between two dates, in the given fund types (every
 * fund when none), with each day's deposits less withdrawals.
 */
class GetInvestmentReturnPureChartUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<List<InvestReturnPureChart>>() {

    private var levantId = ""
    private var fromDate = 0L
    private var toDate = 0L
    private var token: String? = null
    private var fundTypes: List<String> = emptyList()

    fun getPureChart(levantId: String, fromDate: Long, toDate: Long, token: String?, fundTypes: List<String>) = apply {
        this.levantId = levantId
        this.fromDate = fromDate
        this.toDate = toDate
        this.token = token
        this.fundTypes = fundTypes
    }

    override fun buildUseCaseObservable(): Flowable<List<InvestReturnPureChart>> =
        apis.getInvestmentReturnPureChart(token?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" }, levantId, fromDate, toDate, fundTypes)
}
