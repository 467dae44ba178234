/*
 * Fetches the referral events list through ReferralApis; buildUseCaseObservable returns the API's
 * Flowable directly and takes no input.
 */
package referral

import api.ReferralApis
import digital.kian.kiandigital.data.model.referral.EventsResponse
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** The referral campaigns running. */
class EventsUseCase @Inject constructor(private val apis: ReferralApis) : UseCaseExecutor<EventsResponse>() {

    override fun buildUseCaseObservable(): Flowable<EventsResponse> = apis.getEvents()
}
