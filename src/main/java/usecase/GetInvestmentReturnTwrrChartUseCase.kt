package usecase

import digital.kian.kiandigital.data.model.investreturn.InvestReturnTwrrChartModel
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * The person's (levantId) time-weighted return day by day between two dates, in the given fund
 * types (every fund when none), beside what the bank rate would have earned.
 */
class GetInvestmentReturnTwrrChartUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<List<InvestReturnTwrrChartModel>>() {

    private var levantId = ""
    private var fromDate = 0L
    private var toDate = 0L
    private var token: String? = null
    private var fundTypes: List<String> = emptyList()

    fun getTwrrChart(levantId: String, fromDate: Long, toDate: Long, token: String?, fundTypes: List<String>) = apply {
        this.levantId = levantId
        this.fromDate = fromDate
        this.toDate = toDate
        this.token = token
        this.fundTypes = fundTypes
    }

    override fun buildUseCaseObservable(): Flowable<List<InvestReturnTwrrChartModel>> =
        apis.getInvestmentReturnTwrrChart(token?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" }, levantId, fromDate, toDate, fundTypes)
}
