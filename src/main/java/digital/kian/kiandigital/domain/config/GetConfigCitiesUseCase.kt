/*
 * Wraps APIsWithOtpToken.getConfigCities as the Flowable that UseCaseExecutor runs. It has no
 * parameters or state, so every build makes the same request.
 */
package digital.kian.kiandigital.domain.config

import digital.kian.kiandigital.data.model.config.ConfigCitiesResponse
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** The config's provinces and cities. */
class GetConfigCitiesUseCase @Inject constructor(private val apis: APIsWithOtpToken) : UseCaseExecutor<ConfigCitiesResponse>() {
    override fun buildUseCaseObservable(): Flowable<ConfigCitiesResponse> = apis.getConfigCities()
}
