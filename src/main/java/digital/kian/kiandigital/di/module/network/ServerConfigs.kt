package digital.kian.kiandigital.di.module.network

import environments.EnvironmentRepository
import config.AppEnvironment
import digital.kian.kiandigital.util.SecretFields
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The web addresses of the selected environment that screens open in the browser; empty until an
 * environment is loaded or selected.
 */
@Singleton
class ServerConfigs @Inject constructor(
    private val environmentRepository: EnvironmentRepository,
    private val secretFields: SecretFields
) {

    fun getWebBaseUrl(): String = environmentRepository.current?.baseUrl.orEmpty()

    /** The Neshan (sign-in) site, where the user manages the Neshan account. */
    fun getNeshanAppUrl(): String = environmentRepository.current?.neshanBaseUrl.orEmpty()

    /** The same site, opened without leaving the app's task. */
    fun getNeshanAlternativeUrl(): String = getNeshanAppUrl()

    /** The sign-in server's change-username page (the development one in dev builds). */
    fun changeUsernameUrl(): String =
        if (AppEnvironment.isDev()) secretFields.devChangeUsernameEndpoint() else secretFields.neshanChangeUsernameEndpoint()

    fun changePasswordUrl(): String =
        if (AppEnvironment.isDev()) secretFields.devChangePasswordEndpoint() else secretFields.neshanChangePasswordEndpoint()

    /** The sign-in server's account log page. */
    fun userLogUrl(): String = "${secretFields.authServerBaseUri()}account/log"

    /** The help pages of the web app, for a signed-in user and for a guest. */
    fun getLoggedInUrl(): String = "https://pwa.example/help"

    fun getGuestUrl(): String = "https://pwa.example/help/guest"
}
