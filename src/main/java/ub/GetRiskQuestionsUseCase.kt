/*
 * Loads the risk questionnaire's questions from APIsWithOtpToken. It takes no parameters, and the
 * API method is invoked directly rather than through defer.
 */
package ub

import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import digital.kian.kiandigital.data.model.risk.RiskQuestion
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** The questionnaire's questions. */
class GetRiskQuestionsUseCase @Inject constructor(private val apis: APIsWithOtpToken) : UseCaseExecutor<List<RiskQuestion>>() {

    override fun buildUseCaseObservable(): Flowable<List<RiskQuestion>> = apis.getRiskQuestions()
}
