package ab

import api.APIs
import dao.ConfigDao
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/**
 * As CheckConfigUpdateUseCase, for the provinces and cities that the onboarding address forms
 * offer.
 */
class CheckOnBoardingCitiesUseCase @Inject constructor(
    private val apis: APIs,
    private val configDao: ConfigDao
) : UseCaseExecutor<Any>() {

    override fun buildUseCaseObservable(): Flowable<Any> =
        Flowable.defer { apis.getOnBoardingCities(configDao.getOnBoardingCitiesVersion() ?: 0) }
            .map<Any> { response -> response.newerConfig().also { configDao.insertOnBoardingCities(it) } }
}
