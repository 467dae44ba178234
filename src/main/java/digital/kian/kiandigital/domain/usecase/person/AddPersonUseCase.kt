/*
 * Sends a PersonInfo through the OTP-token API and emits the staging application it returns.
 */
package digital.kian.kiandigital.domain.usecase.person

import digital.kian.kiandigital.data.model.onboarding.application.StagingApplication
import digital.kian.kiandigital.data.model.onboarding.person.PersonInfo
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** Sends the applicant's full name (PUT /usermgmt/api/v1/persons); setParams comes first. */
class AddPersonUseCase @Inject constructor(private val apis: APIsWithOtpToken) : UseCaseExecutor<StagingApplication>() {

    /**
     * lateinit: building the stream before setParams throws UninitializedPropertyAccessException.
     */
    private lateinit var params: PersonInfo

    fun setParams(params: PersonInfo) = apply { this.params = params }

    /**
     * Not deferred: params is read when the stream is built, so a later setParams leaves a built
     * stream unchanged.
     */
    override fun buildUseCaseObservable(): Flowable<StagingApplication> = apis.addPerson(params)
}
