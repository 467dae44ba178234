/*
 * Submits the application whose id setApplicationId stored. It answers with the resulting
 * StagingApplication.
 */
package app.core.main.domain.onboarding.submit

import digital.kian.kiandigital.data.model.onboarding.application.StagingApplication
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import usecase.UseCaseExecutor
import javax.inject.Inject

/** Submits a staging application (PUT /usermgmt/api/v1/users/submit); answers with the application. */
class SubmitApplicationUseCase @Inject constructor(private val apis: APIsWithOtpToken) : UseCaseExecutor<StagingApplication>() {

    /**
     * Empty until setApplicationId is called.
     */
    private var applicationId = ""

    fun setApplicationId(applicationId: String) = apply { this.applicationId = applicationId }

    /**
     * defer reads applicationId at subscription rather than when the stream is built, so an id set
     * after building still reaches the call.
     */
    override fun buildUseCaseObservable(): Flowable<StagingApplication> = Flowable.defer { apis.submitApplication(applicationId) }
}
