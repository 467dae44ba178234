/*
 * Fetches the user's referral code through ReferralApis; the observable is the API call itself,
 * with nothing to set first.
 */
package referral

import api.ReferralApis
import digital.kian.kiandigital.data.model.referral.CodeResponse
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** The user's own referral code. */
class CodeUseCase @Inject constructor(private val apis: ReferralApis) : UseCaseExecutor<CodeResponse>() {

    override fun buildUseCaseObservable(): Flowable<CodeResponse> = apis.getCode()
}
