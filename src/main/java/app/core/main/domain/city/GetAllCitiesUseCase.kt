/*
 * Loads the config's cities through APIsWithOtpToken and emits them as a plain list.
 */
package app.core.main.domain.city

import digital.kian.kiandigital.data.model.city.City
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import usecase.UseCaseExecutor
import javax.inject.Inject

/** Every city of the config (GET /kd-composition/api/v1/configs/cities), without their provinces. */
class GetAllCitiesUseCase @Inject constructor(private val apis: APIsWithOtpToken) : UseCaseExecutor<List<City>>() {
    /**
     * Maps each response to result.cities, so subscribers see only the list and none of the
     * wrapper around it.
     */
    override fun buildUseCaseObservable(): Flowable<List<City>> = apis.getConfigCities().map { it.result.cities }
}
