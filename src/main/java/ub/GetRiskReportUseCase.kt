/*
 * Posts questionnaire answers for a risk report. getReport keeps the answers, and at subscription
 * buildUseCaseObservable converts them with toPostModel and sends them to RiskApis.getReport.
 * Without a prior getReport, an empty answer list is sent.
 */
package ub

import api.RiskApis
import digital.kian.kiandigital.data.model.risk.RiskReport
import digital.kian.kiandigital.data.model.risk.RiskAnswer
import digital.kian.kiandigital.data.model.risk.toPostModel
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** Posts the answers for the RiskReport. */
class GetRiskReportUseCase @Inject constructor(private val apis: RiskApis) : UseCaseExecutor<RiskReport>() {

    private var answers: List<RiskAnswer> = emptyList()

    fun getReport(answers: List<RiskAnswer>) = apply { this.answers = answers }

    override fun buildUseCaseObservable(): Flowable<RiskReport> = Flowable.defer { apis.getReport(answers.toPostModel()) }
}
