/*
 * Fetches the guide steps for the referrer side; it needs no setup call and differs from
 * HowToStartUseCase only in passing true.
 */
package usecase

import api.ReferralApis
import digital.kian.kiandigital.data.model.referral.ReferralHowToStartResponse
import io.reactivex.Flowable
import javax.inject.Inject


/** The steps of the referral guide (referrer: true). */
class HowToStartReferrerUseCase @Inject constructor(private val apis: ReferralApis) : UseCaseExecutor<ReferralHowToStartResponse>() {

    override fun buildUseCaseObservable(): Flowable<ReferralHowToStartResponse> = apis.getHowToStart(true)
}
