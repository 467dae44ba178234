/*
 * Fetches the user's home applications from the OTP-token API. The use case takes no input, so
 * every build makes the same call.
 */
package home

import digital.kian.kiandigital.data.model.home.HomeApplication
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/**
 * The user's applications in progress, for the home list.
 */
class HomeApplicationUseCase @Inject constructor(private val apis: APIsWithOtpToken) :
    UseCaseExecutor<HomeApplication>() {

    /**
     * The API's Flowable is returned unchanged.
     */
    override fun buildUseCaseObservable(): Flowable<HomeApplication> = apis.getHomeApplications()
}
