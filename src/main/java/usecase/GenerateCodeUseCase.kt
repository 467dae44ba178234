/*
 * Asks the referral service for a new code, using the request that create stored.
 */
package usecase

import api.ReferralApis
import digital.kian.kiandigital.data.model.referral.GenerateCodeRequest
import digital.kian.kiandigital.data.model.referral.GenerateCodeResponse
import io.reactivex.Flowable
import javax.inject.Inject


/** Creates the user's referral code. */
class GenerateCodeUseCase @Inject constructor(private val apis: ReferralApis) : UseCaseExecutor<GenerateCodeResponse>() {

    private var request: GenerateCodeRequest? = null

    fun create(request: GenerateCodeRequest) = apply { this.request = request }

    /**
     * If create was never called, the !! throws inside defer and the subscriber gets that error.
     */
    override fun buildUseCaseObservable(): Flowable<GenerateCodeResponse> = Flowable.defer { apis.generateCode(request!!) }
}
