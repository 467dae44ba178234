/*
 * Loads one onboarding application by its id through APIsWithOtpToken.
 */
package application

import digital.kian.kiandigital.data.model.onboarding.application.OnBoardingApplication
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/**
 * One application with its stages and errors.
 */
class GetApplicationByIdUseCase @Inject constructor(private val apis: APIsWithOtpToken) :
    UseCaseExecutor<OnBoardingApplication>() {

    /**
     * Read when buildUseCaseObservable runs, so it must be set before the use case executes. It is
     * empty otherwise.
     */
    private var applicationId = ""

    fun getApplication(applicationId: String) = apply { this.applicationId = applicationId }

    /**
     * Same as getApplication: both only store the id and return this, and neither fetches
     * anything.
     */
    fun load(applicationId: String) = getApplication(applicationId)

    override fun buildUseCaseObservable(): Flowable<OnBoardingApplication> = apis.getApplicationById(applicationId)
}
