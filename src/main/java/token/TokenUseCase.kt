package token

import android.app.Activity
import androidx.fragment.app.Fragment
import authresult.ActivityResultFragment
import digital.kian.kiandigital.data.model.biometric.TokenByBiometricResponse
import environments.EnvironmentRepository
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import preferences.PreferencesHelper
import repository.TokenRepository
import javax.inject.Inject

/**
 * The main sign-in (Neshan): its browser sign-in, the exchange of the code for the tokens that
 * TokenRepository keeps, and the tokens of a biometric sign-in.
 */
class TokenUseCase @Inject constructor(
    private val launcher: AuthorizationLauncher,
    private val environmentRepository: EnvironmentRepository,
    private val tokenRepository: TokenRepository,
    private val preferencesHelper: PreferencesHelper
) {

    private var onSuccess: (Boolean) -> Unit = {}
    private var onFailure: (Boolean) -> Unit = {}

    fun setOnSuccess(onSuccess: (Boolean) -> Unit) {
        this.onSuccess = onSuccess
    }

    fun setOnFailure(onFailure: (Boolean) -> Unit) {
        this.onFailure = onFailure
    }

    /** Opens the sign-in page: onSuccess(true) once it opened, onFailure(false) when it could not. */
    fun start(activity: Activity) = launcher.launch(activity, REQUEST_CODE) { launched ->
        if (launched) onSuccess(true) else onFailure(false)
    }

    /**
     * The sign-in page in the given product's flow; its answer goes to the fragment's activity,
     * which hands it to the fragment when that waits for it (ActivityResultFragment).
     */
    fun startAuthorization(fragment: Fragment, product: String) {
        (fragment as? ActivityResultFragment)?.isResultPending = true
        launcher.launch(fragment.requireActivity(), REQUEST_CODE, mapOf(PRODUCT to product))
    }

    fun checkBrowserAvailability(callback: (Boolean) -> Unit) = callback(launcher.isBrowserAvailable())

    /** Exchanges the redirect's code; on success the tokens are kept (also as the saved auth state). */
    fun handleResponse(
        response: AuthorizationResponse?,
        exception: AuthorizationException?,
        callback: (Boolean, AuthorizationException?) -> Unit
    ) = launcher.exchange(response, exception) { state, error ->
        state?.let(::save)
        callback(state != null, error)
    }

    fun handleAuthorizationResponse(
        response: AuthorizationResponse?,
        exception: AuthorizationException?,
        callback: (Boolean, AuthorizationException?) -> Unit
    ) = handleResponse(response, exception, callback)

    /** Keeps the tokens that a biometric sign-in of the user brought. */
    fun saveBiometricToken(activity: Activity, response: TokenByBiometricResponse, userId: String) {
        val environment = environmentRepository.current ?: return
        val request = TokenRequest.Builder(launcher.configuration(environment), environment.clientId)
            .setGrantType(BIOMETRIC_GRANT)
            .build()
        val tokens = TokenResponse.Builder(request)
            .setTokenType(response.tokenType)
            .setAccessToken(response.accessToken)
            .apply { response.expiresIn?.let(::setAccessTokenExpiresIn) }
            .setRefreshToken(response.refreshToken)
            .setIdToken(response.idToken)
            .setScope(response.scope)
            .setAdditionalParameters(mapOf(SESSION_STATE to response.sessionState))
            .build()
        tokenRepository.saveAuthState(AuthState().apply { update(tokens, null) })
        preferencesHelper.userId = userId
    }

    private fun save(state: AuthState) {
        tokenRepository.saveAuthState(state)
        preferencesHelper.writeAuthState(state.jsonSerializeString())
    }

    companion object {
        const val REQUEST_CODE = 777
        private const val PRODUCT = "product"
        private const val BIOMETRIC_GRANT = "password"
        private const val SESSION_STATE = "session_state"
    }
}
