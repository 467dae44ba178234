package auth

import digital.kian.kiandigital.di.module.network.RefreshTokenExpireException
import javax.inject.Inject
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers the server's 401 to a request that carried the main sign-in's token: the session can no
 * longer be renewed, so the call ends with RefreshTokenExpireException and the screen's
 * token-expired handling takes over. A 401 to a request without a token is left to the caller.
 */
class TokenAuthenticator @Inject constructor() : okhttp3.Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.request().header("Authorization") == null) return null
        response.close()
        throw RefreshTokenExpireException()
    }
}
