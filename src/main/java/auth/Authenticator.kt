package auth

import digital.kian.kiandigital.di.module.network.OTPTokenExpireException
import javax.inject.Inject
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers the server's 401 to a request that carried the one-time-password sign-in's token: the
 * token is no longer accepted, so the call ends with OTPTokenExpireException and the screen's
 * token-expired handling takes over. A 401 to a request without a token is left to the caller.
 */
class Authenticator @Inject constructor() : okhttp3.Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.request().header("Authorization") == null) return null
        response.close()
        throw OTPTokenExpireException()
    }
}
