package environments

import dao.EnvironmentDao
import digital.kian.kiandigital.data.model.environments.EnvironmentModel
import digital.kian.kiandigital.di.module.network.HostSelectionInterceptor
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The environment (backend and sign-in server) the app is pointed at: kept in EnvironmentDao and
 * applied to every request through HostSelectionInterceptor. Blocking: call off the main thread,
 * except [current], which only reads what was loaded or selected.
 */
@Singleton
class EnvironmentRepository @Inject constructor(
    private val environmentDao: EnvironmentDao,
    private val hostSelectionInterceptor: HostSelectionInterceptor
) {

    @Volatile
    var current: EnvironmentModel? = null
        private set

    /** Reads the stored environment and points the requests at it; null when none was selected. */
    fun load(): EnvironmentModel? = environmentDao.getCurrent()?.also(::apply)

    fun select(environment: EnvironmentModel) {
        environmentDao.replace(environment)
        apply(environment)
    }

    private fun apply(environment: EnvironmentModel) {
        current = environment
        hostSelectionInterceptor.setHost(environment.baseUrl)
    }
}
