/*
 * Fetches the reward rules for the referrer side; it needs no setup call and differs from
 * HowToMakeMoneyUseCase only in passing true.
 */
package usecase

import api.ReferralApis
import digital.kian.kiandigital.data.model.referral.ReferralHowToMakeMoneyResponse
import io.reactivex.Flowable
import javax.inject.Inject


/** How rewards are earned (referrer: true). */
class HowToMakeMoneyReferrerUseCase @Inject constructor(private val apis: ReferralApis) : UseCaseExecutor<ReferralHowToMakeMoneyResponse>() {

    override fun buildUseCaseObservable(): Flowable<ReferralHowToMakeMoneyResponse> = apis.getHowToMakeMoney(true)
}
