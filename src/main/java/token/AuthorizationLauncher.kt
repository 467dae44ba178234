package token

import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import digital.kian.kiandigital.data.model.environments.EnvironmentModel
import environments.EnvironmentRepository
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientAuthentication
import net.openid.appauth.ClientSecretBasic
import net.openid.appauth.NoClientAuthentication
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.browser.AnyBrowserMatcher
import net.openid.appauth.browser.BrowserSelector
import net.openid.appauth.connectivity.ConnectionBuilder
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's sign-in through AppAuth with the selected environment's sign-in server (its
 * authorizeUri, tokenUri, clientId and clientSecret): opens the browser on the authorization
 * request, and exchanges the code that the redirect brings for tokens. The browser's answer comes
 * back to the activity that started it as a new intent carrying "authorization_request_code" (or
 * "extra_failed" when the user closed the page), which the screens replay as an activity result.
 */
@Singleton
class AuthorizationLauncher @Inject constructor(
    private val context: Context,
    private val environmentRepository: EnvironmentRepository
) {

    private val service by lazy {
        AuthorizationService(context, AppAuthConfiguration.Builder().setConnectionBuilder(PlainConnectionBuilder).build())
    }

    fun isBrowserAvailable(): Boolean = BrowserSelector.select(context, AnyBrowserMatcher.INSTANCE) != null

    /**
     * Opens the sign-in page; onLaunched(false) when no environment is selected or no browser can
     * show the page.
     */
    fun launch(
        activity: Activity,
        requestCode: Int,
        extras: Map<String, String> = emptyMap(),
        onLaunched: (Boolean) -> Unit = {}
    ) = withEnvironment { environment ->
        onLaunched(environment != null && try {
            service.performAuthorizationRequest(
                request(environment, extras),
                result(activity, requestCode, Intent().putExtra(REQUEST_CODE_EXTRA, requestCode)),
                result(activity, requestCode + CANCELED_OFFSET, Intent().putExtra(FAILED_EXTRA, true))
            )
            true
        } catch (e: ActivityNotFoundException) {
            false
        })
    }

    /**
     * The signed-in AuthState for the redirect's answer, or null with the sign-in server's error
     * (a refused or expired code, a closed page).
     */
    fun exchange(
        response: AuthorizationResponse?,
        exception: AuthorizationException?,
        onDone: (AuthState?, AuthorizationException?) -> Unit
    ) {
        if (response == null) return onDone(null, exception)
        withEnvironment { environment ->
            service.performTokenRequest(response.createTokenExchangeRequest(), clientAuthentication(environment)) { tokens, error ->
                onDone(tokens?.let { AuthState(response, it, null) }, error)
            }
        }
    }

    fun configuration(environment: EnvironmentModel) =
        AuthorizationServiceConfiguration(Uri.parse(environment.authorizeUri), Uri.parse(environment.tokenUri))

    private fun request(environment: EnvironmentModel, extras: Map<String, String>) =
        AuthorizationRequest.Builder(configuration(environment), environment.clientId, ResponseTypeValues.CODE, Uri.parse(REDIRECT_URI))
            .setScope(SCOPE)
            .setAdditionalParameters(extras)
            .build()

    private fun result(activity: Activity, requestCode: Int, extras: Intent): PendingIntent {
        val intent = Intent(activity, activity.javaClass)
            .putExtras(extras)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val mutable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        return PendingIntent.getActivity(activity, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or mutable)
    }

    private fun clientAuthentication(environment: EnvironmentModel?): ClientAuthentication =
        environment?.clientSecret?.takeIf { it.isNotEmpty() }?.let(::ClientSecretBasic) ?: NoClientAuthentication.INSTANCE

    /** The selected environment, read from storage (off the main thread) when not loaded yet. */
    private fun withEnvironment(action: (EnvironmentModel?) -> Unit) {
        environmentRepository.current?.let { return action(it) }
        Maybe.fromCallable { environmentRepository.load() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ action(it) }, { action(null) }, { action(null) })
    }

    /** Opens the sign-in server's URLs as they are: the selected environment may be plain http. */
    private object PlainConnectionBuilder : ConnectionBuilder {
        override fun openConnection(uri: Uri): HttpURLConnection =
            (URL(uri.toString()).openConnection() as HttpURLConnection).apply {
                connectTimeout = 15_000
                readTimeout = 10_000
                instanceFollowRedirects = false
            }
    }

    companion object {
        const val REQUEST_CODE_EXTRA = "authorization_request_code"
        const val FAILED_EXTRA = "extra_failed"
        private const val CANCELED_OFFSET = 1000
        /** The app's redirect: RedirectUriReceiverActivity hands it to AppAuth. */
        const val REDIRECT_URI = "exampleapp://sso.example/login"
        const val SCOPE = "roles openid"
    }
}
