package usecase

import api.ReferralApis
import okhttp3.ResponseBody
import io.reactivex.Flowable
import javax.inject.Inject


/** Turns a referral campaign off for the user (no code entered). */
class DeactivateReferralUseCase @Inject constructor(private val apis: ReferralApis) : UseCaseExecutor<ResponseBody>() {

    private var referralId = 0L

    fun create(referralId: Long) = apply { this.referralId = referralId }

    override fun buildUseCaseObservable(): Flowable<ResponseBody> = Flowable.defer { apis.deactivate(referralId) }
}
