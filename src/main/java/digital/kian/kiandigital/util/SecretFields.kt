package digital.kian.kiandigital.util

import androidx.annotation.Keep
import config.AppEnvironment

class SecretFields {

    companion object {
        /** Whether the native library loaded; without it the base URI is the empty one, as for an unknown environment. */
        private var loaded = false

        init {
            // A build without the native library still starts; each lookup then throws
            // UnsatisfiedLinkError when it is called.
            try {
                System.loadLibrary("native-lib")
                loaded = true
            } catch (e: UnsatisfiedLinkError) {
            }
        }
    }

    external fun devBaseURI(): String?
    external fun eadeaBaseURI(): String?
    external fun productionBaseURI(): String?

    fun baseUri(): String? = if (!loaded) "" else if (AppEnvironment.isDev()) devBaseURI()
    else if (AppEnvironment.isProduction()) productionBaseURI()
    else ""

    external fun neshanProdBaseURI(): String?
    external fun neshanDevBaseURI(): String?
    external fun vipProdBaseURI(): String?
    external fun vipDevBaseURI(): String?

    fun neshanBaseUri(): String? = if (AppEnvironment.isDev()) neshanDevBaseURI()
    else if (AppEnvironment.isProduction()) neshanProdBaseURI()
    else ""

    fun vipBaseUri(): String? = if (AppEnvironment.isDev()) vipDevBaseURI()
    else if (AppEnvironment.isProduction()) vipProdBaseURI()
    else ""

    fun eadeaBaseUri(): String? = eadeaBaseURI()

    /** The sign-in (SSO) server, which serves the account pages. */
    fun authServerBaseUri(): String? = neshanBaseUri()

    external fun tokenEndpoint(): String
    external fun authEndpoint(): String
    external fun authRedirectUri(): String

    external fun neshanChangeUsernameEndpoint(): String
    external fun devChangeUsernameEndpoint(): String

    external fun neshanChangePasswordEndpoint(): String
    external fun devChangePasswordEndpoint(): String

    @Keep
    fun separator(): String = "-"

    external fun sejamUnregisteredUrl(): String
    external fun sejamProductUnregisteredUrl(): String
    external fun sejamNotAuthenticatedUrl(): String

    external fun oldLogOutNeshanEndpointForOtpUser() : String
    external fun logOutNeshanEndpointForOtpUser() : String

    external fun oldLogOutNeshanEndpointForPasswordUser() : String
    external fun logOutNeshanEndpointForPasswordUser() : String
}
