/*
 * Fetches the investment levels; the request has no parameters, so no setup call is needed before
 * execute.
 */
package usecase

import api.ReferralApis
import digital.kian.kiandigital.data.model.referral.InvestmentLevelResponse
import io.reactivex.Flowable
import javax.inject.Inject


/** The investment levels an invited person may reach. */
class InvestmentLevelUseCase @Inject constructor(private val apis: ReferralApis) : UseCaseExecutor<InvestmentLevelResponse>() {

    override fun buildUseCaseObservable(): Flowable<InvestmentLevelResponse> = apis.getInvestmentLevels()
}
