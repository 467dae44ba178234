/*
 * Fetches Sejam's job config through the OTP-token API and emits the response as it comes.
 */
package digital.kian.kiandigital.domain.sejam

import digital.kian.kiandigital.data.model.config.response.JobsResponse
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** Sejam's config: the jobs. */
class GetSejamConfigUseCase @Inject constructor(private val apis: APIsWithOtpToken) : UseCaseExecutor<JobsResponse>() {
    /**
     * getSejamConfig is called as soon as the stream is built, not deferred to subscription.
     */
    override fun buildUseCaseObservable(): Flowable<JobsResponse> = apis.getSejamConfig()
}
