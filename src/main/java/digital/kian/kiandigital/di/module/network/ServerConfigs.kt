package digital.kian.kiandigital.di.module.network

import config.AppEnvironment
import digital.kian.kiandigital.util.SecretFields
import javax.inject.Inject

/**
 * The web addresses of the backend's sites (web app, sign-in, account pages) that screens open.
 * Its members come with the screens that open them.
 */
class ServerConfigs @Inject constructor(private val secretFields: SecretFields) {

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
