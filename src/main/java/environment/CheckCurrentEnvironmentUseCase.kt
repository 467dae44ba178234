package environment

import api.APIs
import dao.EnvironmentDao
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/**
 * Whether the environment the app talks to is still one the backend offers (same id and base
 * URL). With none chosen there is nothing to check: true.
 */
class CheckCurrentEnvironmentUseCase @Inject constructor(
    private val apis: APIs,
    private val environmentDao: EnvironmentDao
) : UseCaseExecutor<Boolean>() {

    override fun buildUseCaseObservable(): Flowable<Boolean> =
        apis.getEnvironments().map { config ->
            val current = environmentDao.getCurrentEnvironment() ?: return@map true
            config.values.environments.any { it.id == current.id && it.baseUrl == current.baseUrl }
        }
}
