/*
 * Fetches one referral's details. get stores the id and returns this use case, and the deferred
 * observable reads the id only when subscribed, so get must come first.
 */
package referraldomain

import api.ReferralApis
import digital.kian.kiandigital.data.model.referral.ReferralDetailsResponse
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** One invited person's details. */
class ReferralDetailsUseCase @Inject constructor(private val apis: ReferralApis) : UseCaseExecutor<ReferralDetailsResponse>() {

    private var id = 0L

    fun get(id: Long) = apply { this.id = id }

    override fun buildUseCaseObservable(): Flowable<ReferralDetailsResponse> = Flowable.defer { apis.getReferralDetails(id) }
}
