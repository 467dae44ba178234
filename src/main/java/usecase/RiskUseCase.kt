/*
 * Asks for an investment recommendation from questionnaire answers: getRecommendation stores the
 * answers, and execute converts them with toPostModel and posts them.
 */
package usecase

import api.RiskApis
import digital.kian.kiandigital.data.model.risk.RiskInvestmentRecommendation
import digital.kian.kiandigital.data.model.risk.RiskAnswer
import digital.kian.kiandigital.data.model.risk.toPostModel
import io.reactivex.Flowable
import javax.inject.Inject


/** Posts the answers for the RiskInvestmentRecommendation. */
class RiskUseCase @Inject constructor(private val apis: RiskApis) : UseCaseExecutor<RiskInvestmentRecommendation>() {

    private var answers: List<RiskAnswer> = emptyList()

    fun getRecommendation(answers: List<RiskAnswer>) = apply { this.answers = answers }

    /**
     * toPostModel runs inside defer, so it runs at subscription on the io scheduler, and with an
     * empty list when getRecommendation was never called.
     */
    override fun buildUseCaseObservable(): Flowable<RiskInvestmentRecommendation> = Flowable.defer { apis.getRecommendation(answers.toPostModel()) }
}
