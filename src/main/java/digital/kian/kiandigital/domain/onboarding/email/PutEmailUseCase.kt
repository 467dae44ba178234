/*
 * Sends an application's email through APIsWithOtpToken.putEmail and emits the StagingApplication
 * the API returns. setParams, which returns this so it can be chained into execution, must be
 * called first.
 */
package digital.kian.kiandigital.domain.onboarding.email

import digital.kian.kiandigital.data.model.onboarding.application.StagingApplication
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import digital.kian.kiandigital.presentation.onboarding.stage.SubmitState
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** Sends the applicant's email for an application (PUT /usermgmt/api/v1/persons/email). */
class PutEmailUseCase @Inject constructor(private val apis: APIsWithOtpToken) : UseCaseExecutor<StagingApplication>() {

    /**
     * All three fields are lateinit, so building the stream before setParams throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var applicationId: String
    private lateinit var email: String
    private lateinit var submitState: SubmitState

    fun setParams(applicationId: String, email: String, submitState: SubmitState) = apply {
        this.applicationId = applicationId
        this.email = email
        this.submitState = submitState
    }

    /**
     * The SubmitState object itself goes to putEmail, whereas WorkInfoUseCase passes only its
     * name.
     */
    override fun buildUseCaseObservable(): Flowable<StagingApplication> = apis.putEmail(applicationId, email, submitState)
}
