/*
 * Fetches the referral code's validity duration through ReferralApis; buildUseCaseObservable
 * returns the API's Flowable directly and needs no input.
 */
package referraldomain

import api.ReferralApis
import digital.kian.kiandigital.data.model.referral.CodeValidityDurationResponse
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** How many days an invitation stays valid. */
class ValidityDurationUseCase @Inject constructor(private val apis: ReferralApis) : UseCaseExecutor<CodeValidityDurationResponse>() {

    override fun buildUseCaseObservable(): Flowable<CodeValidityDurationResponse> = apis.getValidityDuration()
}
