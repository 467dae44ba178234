/*
 * withApplicationId stores the id, and the confirmation request is made from it only when the
 * flowable is subscribed.
 */
package sejamusecase

import digital.kian.kiandigital.data.model.onboarding.application.OnBoardingApplication
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** Confirms the Sejam data of an application; answers with the application moved on. */
class ConfirmSejamDataOverviewUseCase @Inject constructor(private val apis: APIsWithOtpToken) :
    UseCaseExecutor<OnBoardingApplication>() {

    private var applicationId = ""

    fun withApplicationId(applicationId: String) = apply { this.applicationId = applicationId }

    /**
     * defer calls the API on each subscription, so an id set after this method returns but before
     * subscription is still the one sent.
     */
    override fun buildUseCaseObservable(): Flowable<OnBoardingApplication> =
        Flowable.defer { apis.confirmSejamDataOverview(applicationId) }
}
