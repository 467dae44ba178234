package referral

import api.ReferralApis
import digital.kian.kiandigital.data.model.referral.ScoreResponse
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** The user's referral score: people invited, total and withdrawable rewards. */
class ScoreUseCase @Inject constructor(private val apis: ReferralApis) : UseCaseExecutor<ScoreResponse>() {

    override fun buildUseCaseObservable(): Flowable<ScoreResponse> = apis.getScore()
}
