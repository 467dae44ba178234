/*
 * Submits a referral code: create stores the code and the referralId, and execute sends them.
 */
package usecase

import api.ReferralApis
import digital.kian.kiandigital.data.model.referral.SubmitReferralCodeResponse
import io.reactivex.Flowable
import javax.inject.Inject


/** Enters someone's referral code for a referral campaign. */
class SubmitReferralUseCase @Inject constructor(private val apis: ReferralApis) : UseCaseExecutor<SubmitReferralCodeResponse>() {

    private var code = ""
    private var referralId = 0L

    fun create(code: String, referralId: Long) = apply {
        this.code = code
        this.referralId = referralId
    }

    /**
     * submitCode takes referralId first, the reverse of create's order; defer reads both values at
     * subscription.
     */
    override fun buildUseCaseObservable(): Flowable<SubmitReferralCodeResponse> = Flowable.defer { apis.submitCode(referralId, code) }
}
