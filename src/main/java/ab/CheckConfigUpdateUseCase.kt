package ab

import api.APIs
import dao.ConfigDao
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/**
 * Asks the backend for the config only if it changed since the one held (by its update time, 0
 * when none is held) and stores the newer one. An unchanged config ends in NO_CONTENT.
 */
class CheckConfigUpdateUseCase @Inject constructor(
    private val apis: APIs,
    private val configDao: ConfigDao
) : UseCaseExecutor<Any>() {

    override fun buildUseCaseObservable(): Flowable<Any> =
        Flowable.defer { apis.getConfig(configDao.getConfigVersion() ?: 0) }
            .map<Any> { response -> response.newerConfig().also { configDao.insertConfig(it) } }
}
