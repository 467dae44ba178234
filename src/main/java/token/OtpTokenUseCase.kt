package token

import android.app.Activity
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import repository.MainOtpTokenRepository
import javax.inject.Inject

/**
 * The sign-in with the mobile number and a one-time code: the sign-in server's page takes the
 * number, sends the code and checks it (registering a new number on the way); the code that the
 * redirect brings is exchanged for the tokens that MainOtpTokenRepository keeps.
 */
class OtpTokenUseCase @Inject constructor(
    private val launcher: AuthorizationLauncher,
    private val otpTokenRepository: MainOtpTokenRepository
) {

    fun launchBrowser(activity: Activity) = launcher.launch(activity, REQUEST_CODE)

    fun handleResponse(
        response: AuthorizationResponse?,
        exception: AuthorizationException?,
        callback: (Boolean, AuthorizationException?) -> Unit
    ) = launcher.exchange(response, exception) { state, error ->
        state?.let(otpTokenRepository::saveAuthState)
        callback(state != null, error)
    }

    companion object {
        const val REQUEST_CODE = 888
    }
}
