package ab

import api.APIs
import dao.ConfigDao
import digital.kian.kiandigital.data.model.config.ConfigModel
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** The backend's current config (disabled features ...), kept as the newest one held. */
class RemoteConfigUseCase @Inject constructor(
    private val apis: APIs,
    private val configDao: ConfigDao
) : UseCaseExecutor<ConfigModel>() {

    override fun buildUseCaseObservable(): Flowable<ConfigModel> =
        Flowable.defer { apis.getConfig(0) }
            .map { response -> response.newerConfig().also { configDao.insertConfig(it) } }
}
