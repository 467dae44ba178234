/*
 * Fetches one staging application through APIsWithOtpToken. The caller sets the id with create,
 * which returns this for chaining, and then runs the use case, which requests the application with
 * that id.
 */
package digital.kian.kiandigital.domain.onboarding.application

import digital.kian.kiandigital.data.model.onboarding.application.StagingApplication
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import usecase.UseCaseExecutor
import javax.inject.Inject

/** An application by its id, with the sections of data it holds. */
class GetStagingApplicationUseCase @Inject constructor(private val apis: APIsWithOtpToken) : UseCaseExecutor<StagingApplication>() {

    private var applicationId = ""

    fun create(applicationId: String) = apply { this.applicationId = applicationId }

    /**
     * Flowable.defer reads applicationId when the stream is subscribed, not when this method
     * returns, so the request carries whatever id create last set before subscription.
     */
    override fun buildUseCaseObservable(): Flowable<StagingApplication> = Flowable.defer { apis.getStagingApplication(applicationId) }
}
