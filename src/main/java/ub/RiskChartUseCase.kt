/*
 * Posts questionnaire answers for a risk chart. getChart keeps the answers, and the deferred
 * observable converts them with toPostModel and sends them to RiskApis.getChart. An empty list
 * goes out if getChart was never called.
 */
package ub

import api.RiskApis
import digital.kian.kiandigital.data.model.risk.RiskChart
import digital.kian.kiandigital.data.model.risk.RiskAnswer
import digital.kian.kiandigital.data.model.risk.toPostModel
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** Posts the answers for the RiskChart. */
class RiskChartUseCase @Inject constructor(private val apis: RiskApis) : UseCaseExecutor<RiskChart>() {

    private var answers: List<RiskAnswer> = emptyList()

    fun getChart(answers: List<RiskAnswer>) = apply { this.answers = answers }

    override fun buildUseCaseObservable(): Flowable<RiskChart> = Flowable.defer { apis.getChart(answers.toPostModel()) }
}
