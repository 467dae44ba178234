/*
 * Holds one StartOnboardingDto and sends it through apis.startOnboarding when the Flowable it
 * builds is subscribed, so callers set it with withParams before the use case runs.
 */
package onboardingusecase

import digital.kian.kiandigital.data.model.onboarding.application.OnBoardingApplication
import digital.kian.kiandigital.data.model.onboarding.application.StartOnboardingDto
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** Opens an onboarding application for a product group, for the user or someone they name. */
class StartOnboardingUseCase @Inject constructor(private val apis: APIsWithOtpToken) :
    UseCaseExecutor<OnBoardingApplication>() {

    private var request = StartOnboardingDto()

    fun withParams(request: StartOnboardingDto) = apply { this.request = request }

    /**
     * Because of defer, request is read only at subscription, so a withParams call made after
     * building but before subscribing is still the one sent.
     */
    override fun buildUseCaseObservable(): Flowable<OnBoardingApplication> = Flowable.defer { apis.startOnboarding(request) }
}
