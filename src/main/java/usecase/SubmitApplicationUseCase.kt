package usecase

import digital.kian.kiandigital.data.model.onboarding.application.OnBoardingApplication
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject

/** Submits an application whose data is complete; answers with the application as it now stands. */
class SubmitApplicationUseCase @Inject constructor(private val apis: APIsWithOtpToken) :
    UseCaseExecutor<OnBoardingApplication>() {

    private var applicationId = ""

    fun create(applicationId: String) = apply { this.applicationId = applicationId }

    override fun buildUseCaseObservable(): Flowable<OnBoardingApplication> =
        Flowable.defer { apis.submitOnboardingApplication(applicationId) }
}
