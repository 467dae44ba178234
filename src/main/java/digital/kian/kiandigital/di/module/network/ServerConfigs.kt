package digital.kian.kiandigital.di.module.network

import environments.EnvironmentRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The web addresses of the selected environment that screens open in the browser; empty until an
 * environment is loaded or selected.
 */
@Singleton
class ServerConfigs @Inject constructor(private val environmentRepository: EnvironmentRepository) {

    fun getWebBaseUrl(): String = environmentRepository.current?.baseUrl.orEmpty()

    /** The Neshan (sign-in) site, where the user manages the Neshan account. */
    fun getNeshanAppUrl(): String = environmentRepository.current?.neshanBaseUrl.orEmpty()

    /** The same site, opened without leaving the app's task. */
    fun getNeshanAlternativeUrl(): String = getNeshanAppUrl()
}
