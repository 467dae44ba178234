package usecase

import digital.kian.kiandigital.data.model.investreturn.InvestReturnPichartModel
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * The share of each fund in the assets of the person (levantId), with the total and when it was
 * last updated.
 */
class GetInvestmentReturnPieChartUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<InvestReturnPichartModel>() {

    private var token: String? = null
    private var levantId = ""

    fun getPieChart(token: String?, levantId: String) = apply {
        this.token = token
        this.levantId = levantId
    }

    override fun buildUseCaseObservable(): Flowable<InvestReturnPichartModel> =
        apis.getInvestmentReturnPieChart(token?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" }, levantId)
}
