/*
 * Runs the login screen's two sign-in paths and what follows them. The browser path checks that a
 * browser exists, starts authorization, and on success compares phone numbers before offering
 * fingerprint login. The biometric path shows a prompt that carries a key signature, fetches a
 * code challenge, stores it in `challenge`, signs it and exchanges it for a token. It then saves
 * that token and opens the main screen. Dialogs and navigation are posted through
 * `activityActions` or `dialogActions` so they run against the current activity or fragment.
 */
package digital.kian.kiandigital.ui.register.neshan

import digital.kian.kiandigital.ui.customview.KdAlertDialog
import analytics.BiometricAction
import analytics.MetrixEvent
import android.os.Build
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.FragmentActivity
import biometric.CodeChallengeUseCase
import biometric.GetTokenByBiometricUseCase
import com.google.gson.Gson
import config.AppEnvironment
import device.DeviceUtil
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.biometric.ChallengeResponse
import digital.kian.kiandigital.data.model.biometric.TokenByBiometricRequest
import digital.kian.kiandigital.data.model.biometric.TokenByBiometricResponse
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.di.module.network.ServerConfigs
import digital.kian.kiandigital.ui.base.BaseViewModel
import digital.kian.kiandigital.ui.intro.IntroNavigator
import digital.kian.kiandigital.ui.register.RegisterNavigator
import digital.kian.kiandigital.util.encryption.OpenIdEncryptionException
import environment.CheckCurrentEnvironmentUseCase
import fingerprint.BiometricUtil
import java.security.Signature
import livedata.SingleLiveEvent
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import openid.OpenIdError
import openid.ChallengeBuilder
import biometric.BiometricHelper
import browser.UrlLauncher
import biometric.BiometricPromptBuilder
import digital.kian.kiandigital.util.resource.ResourceProvider
import token.TokenUseCase
import io.reactivex.Completable

/**
 * The navigators handle screen changes, the use cases handle network calls, and `res` supplies the
 * strings for prompts and dialogs.
 */
class NeshanLoginViewModel(
    private val mNavigator: IntroNavigator,
    private val registerNavigator: RegisterNavigator,
    private val tokenUseCase: TokenUseCase,
    private val serverConfigs: ServerConfigs,
    private val checkCurrentEnvironmentUseCase: CheckCurrentEnvironmentUseCase,
    private val res: ResourceProvider,
    private val codeChallengeUseCase: CodeChallengeUseCase,
    private val deviceUtil: DeviceUtil,
    private val getTokenByBiometricUseCase: GetTokenByBiometricUseCase,
    private val gson: Gson
) : BaseViewModel() {

    /**
     * Must be assigned before `checkFingerprintAvailability` runs, since reading an unassigned
     * lateinit property throws.
     */
    lateinit var fingerPrintManager: FingerprintManagerCompat
    /**
     * Set only when a code challenge request succeeds. `getTokenByBiometric` checks that it is
     * initialized, but `createTokenByBiometricRequest` reads it directly, so calling that method
     * first would throw.
     */
    lateinit var challenge: String


    /**
     * Starts as false and is raised in `init` only when an environment check is about to be
     * requested.
     */
    val loading = SingleLiveEvent(false)
    val fingerprintPromptEvent = SingleLiveEvent<Boolean>()
    /**
     * Raised with true by `onFingerprintTokenRequested`.
     */
    val enableFingerprintEvent = SingleLiveEvent<Boolean>()

    /**
     * Runs the environment check at construction, so the result can redirect to registration
     * before the user acts.
     */
    init {
        if (AppEnvironment.shouldCheckEnvironment()) {
            loading.setValue(true)
            checkCurrentEnvironment()
        }
    }


    /**
     * Compares the phone number held by the OTP repository with the one in the token repository.
     * On a mismatch, the session is cleared and the user chooses how to reopen the external app.
     * On a match, the login is logged to both analytics trackers and marked completed, then
     * fingerprint enabling is offered.
     */
    fun onLoginClicked() {
        if (otpTokenRepository.getPhoneNumber() != tokenRepository.getPhoneNumber()) {
            clearSession()
            showDifferentPhoneDialog()
        } else {
            metrixEventLogger.trackEvent(MetrixEvent.SUCCESS_LOGIN)
            eventLogger.logEvent(BiometricAction.SUCCESS_LOGIN)
            preferencesHelper.setLoginCompleted(true)
            showFingerprintEnablePrompt()
        }
    }

    /**
     * Reads the URL first, then queues two actions in order: finish and remove the task, then
     * launch the URL with the same activity reference.
     */
    fun openNeshanApp() {
        showLoading()
        val d = serverConfigs.getNeshanAppUrl()
        activityActions.post { it.finishAndRemoveTask() }
        activityActions.post { UrlLauncher.open(it, d) }
    }

    /**
     * Unlike `openNeshanApp`, this keeps the current task alive and only launches the alternative
     * URL.
     */
    fun openNeshanAppAlternative() {
        val d = serverConfigs.getNeshanAlternativeUrl()
        activityActions.post { UrlLauncher.open(it, d) }
    }

    /**
     * Requests a code challenge keyed by the device id and the stored user id. The signature from
     * the prompt is passed along, so `onCodeChallengeResponse` receives it together with the
     * response and can sign the challenge.
     */
    fun onBiometricAuthenticationSucceed(signature: Signature?) {
        showLoading()
        codeChallengeUseCase.withDevice(deviceUtil.getDeviceId(), preferencesHelper.getUserId())
            .executeAndKeepRequest(
                disposables,
                signature,
                ::onCodeChallengeResponse,
                ::onTokenExpired,
                ::showErrorMessage
            )
    }

    /**
     * Biometric login is attempted only on API 23 (M) or later; older devices go straight to
     * browser authorization. `getSignature` may throw `OpenIdEncryptionException`. The same
     * `ChallengeBuilder` is handed to the invalidated-key dialog so that dialog can delete the
     * key.
     */
    fun startBiometricLogin() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val openIdUtils = ChallengeBuilder()
            try {
                showBiometricPrompt(openIdUtils.getSignature())
            } catch (exception: OpenIdEncryptionException) {
                // A changed set of enrolled biometrics invalidates the stored key
                when (exception.code) {
                    OpenIdError.ERROR_BIOMETRIC_COMBINATION_CHANGED.errorCode -> showBiometricInvalidatedDialog(
                        openIdUtils
                    )
                    else -> showBiometricErrorDialog()
                }
            }
        } else {
            showFingerprintSetupPrompt()
        }
    }

    /**
     * Only a successful `false` result redirects to registration. A `true` result or an error
     * leaves the screen as it is.
     */
    fun onCheckEnvironmentResponse(response: APIResponse<Boolean>) {
        when (response) {
            is SuccessResponse -> if (response.value.not()) {
                activityActions.post { mNavigator.navigateToRegister(it) }
            }
            is ErrorResponse -> return
        }
    }

    /**
     * Saves the challenge value before requesting the token, because the token request signs that
     * stored value.
     */
    fun onCodeChallengeResponse(response: APIResponse<ChallengeResponse>, signature: Signature?) {
        when (response) {
            is SuccessResponse -> {
                challenge = response.value.value
                getTokenByBiometric(signature)
            }
            is ErrorResponse -> hideLoading()
        }
    }

    /**
     * Loading is hidden before the result is inspected, so it clears for both success and error.
     * On success the token is saved before navigating, inside the same posted action.
     */
    fun onGetTokenByBiometricResponse(response: APIResponse<TokenByBiometricResponse>) {
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                activityActions.post {
                    tokenUseCase.saveBiometricToken(
                        it,
                        response.value,
                        preferencesHelper.getUserId()
                    )
                    navigateToMain(it)
                }
            }
            is ErrorResponse -> return
        }
    }

    /**
     * `BiometricHelper` decides from the fingerprint manager and preferences whether the biometric
     * path is usable; otherwise browser authorization starts instead.
     */
    fun checkFingerprintAvailability() {
        if (BiometricHelper.canUseBiometricLogin(
                fingerPrintManager,
                preferencesHelper
            )
        ) {
            startBiometricLogin()
        } else {
            showFingerprintSetupPrompt()
        }
    }

    /**
     * Despite its name, this starts browser-based authorization. If no browser is available, only
     * an informational dialog is shown. Otherwise the empty Completable shows loading when
     * subscribed, then calls `startAuthorization` on the main thread after completing on the io
     * scheduler.
     */
    fun showFingerprintSetupPrompt() {
        tokenUseCase.checkBrowserAvailability { available ->
            if (!available) {
                activityActions.post {
                    val builder = KdAlertDialog.AlertDialogBuilder(it)
                    val buttonTitle = it.getString(R.string.scoring_unavailable_button)
                    builder.setPositiveButton(buttonTitle)
                        .setMessage(it.getString(R.string.please_active_your_browser))
                        .build()
                        .show()
                }
            } else {
                // The browser check runs through a callback, so this dialog is posted from it only
                // when that check reports a browser available.
                dialogActions.post { fragment ->
                    Completable.fromAction { }
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe { showLoading() }
                        .doOnComplete {
                            tokenUseCase.startAuthorization(
                                fragment,
                                "kian_digital-app-one-step"
                            )
                        }
                        .subscribe()
                }
            }
        }
    }

    fun showRegisterPrompt() {
        activityActions.post { mNavigator.navigateToRegister(it) }
    }

    /**
     * Posted to the activity because the prompt needs it. A null signature simply leaves the
     * builder without one. Cancelling falls back to browser authorization, and success hands the
     * signature to `onBiometricAuthenticationSucceed`.
     */
    fun showBiometricPrompt(signature: Signature?) {
        activityActions.post {
            val builder = BiometricPromptBuilder.Builder(it)
                .setTitle(res.getString(R.string.prompt_login_biometric))
                .setSubtitle(res.getString(R.string.prompt_login_biometric_message))
                .setFingerprintTitle(res.getString(R.string.prompt_login_fingerprint))
                .setFingerprintMessage(res.getString(R.string.prompt_enable_fingerprint_message))
                .setCancelText(res.getString(R.string.prompt_login_biometric_cancel))

            if (signature != null) {
                builder.setSignature(signature)
            }
            builder.setOnCancel {
                    showFingerprintSetupPrompt()
                }
                .setOnSuccess(::onBiometricAuthenticationSucceed)
                .build()
                .show()
        }
    }

    /**
     * A null message is passed to the navigator unchanged.
     */
    fun showLoginError(message: String?) {
        activityActions.post { mNavigator.showError(it, message) }
    }

    /**
     * Shown after `clearSession`, which leaves the OTP repository untouched, so the OTP phone
     * number is still available for the description. The dialog cannot be cancelled. Closing it
     * opens the alternative URL and keeps the task; the positive button opens the app URL and
     * finishes the task.
     */
    private fun showDifferentPhoneDialog() {
        activityActions.post { activity ->
            KdAlertDialog.AlertDialogBuilder(activity)
                .setCancelable(false)
                .setOnCloseListener { dialog ->
                    dialog.dismiss()
                    openNeshanAppAlternative()
                }
                .setTitle(activity.getString(R.string.intro_neshan_different_phone_number_title))
                .setDescription(
                    activity.getString(
                        R.string.intro_neshan_different_phone_number_description,
                        otpTokenRepository.getPhoneNumber()
                    )
                )
                .setPositiveButton(
                    activity.getString(R.string.intro_neshan_different_phone_number_button_title),
                    { dialog ->
                        dialog.dismiss()
                        openNeshanApp()
                    })
                .build().show()
        }
    }

    /**
     * The only way out is the positive button, which falls back to browser authorization before
     * dismissing.
     */
    fun showBiometricErrorDialog() {
        activityActions.post {
            KdAlertDialog.AlertDialogBuilder(it)
                .setTitle(res.getString(R.string.biometric_login_error_title))
                .setIcon(R.drawable.vector_error_icon)
                .setMessage(res.getString(R.string.biometric_login_error_message))
                .setPositiveButton(
                    res.getString(R.string.biometric_login_error_positive_button_title)
                ) { dialog ->
                    showFingerprintSetupPrompt()
                    dialog.dismiss()
                }
                .build()
                .show()
        }
    }

    /**
     * On confirmation, both fingerprint preference flags are cleared and the key held by the
     * passed builder is deleted. Only then does it fall back to browser authorization.
     */
    fun showBiometricInvalidatedDialog(openIdUtils: ChallengeBuilder) {
        activityActions.post {
            KdAlertDialog.AlertDialogBuilder(it)
                .setTitle(res.getString(R.string.biometric_login_error_title))
                .setIcon(R.drawable.vector_error_icon)
                .setMessage(res.getString(R.string.biometric_login_error_invalidated_key_message))
                .setPositiveButton(
                    res.getString(R.string.biometric_login_error_positive_button_title)
                ) { dialog ->
                    dialog.dismiss()
                    preferencesHelper.setFingerprintEnabled(false)
                    preferencesHelper.setBiometricKeyGenerated(false)
                    openIdUtils.deleteKey()
                    showFingerprintSetupPrompt()
                }
                .build()
                .show()
        }
    }

    /**
     * Loading is shown here and hidden inside the callback, whatever the outcome. On failure, the
     * error's description is shown, or null when there is no error object.
     */
    fun onAuthorizationResponse(response: AuthorizationResponse?, exception: AuthorizationException?) {
        showLoading()
        tokenUseCase.handleAuthorizationResponse(response, exception) { success, error ->
            hideLoading()
            if (success) {
                onAuthorizationSucceeded()
            } else {
                showLoginError(error?.errorDescription)
            }
        }
    }

    /**
     * A reported success is trusted only if the token repository also says it is authorized;
     * otherwise a generic authentication error is shown.
     */
    fun onAuthorizationSucceeded() {
        if (tokenRepository.isAuthorized()) {
            onLoginClicked()
        } else {
            showLoginError(res.getString(R.string.authentication_unknown_exception))
        }
    }

    /**
     * Builds its own `FingerprintManagerCompat` from the activity rather than using the lateinit
     * field, so it works even when that field was never set. The enable dialog appears only if
     * fingerprint is not yet enabled and is available; otherwise the user goes straight to the
     * main screen.
     */
    fun showFingerprintEnablePrompt() {
        activityActions.post {
            val fingerprintManager = FingerprintManagerCompat.from(it)

            if (!preferencesHelper.isFingerprintEnabled() &&
                BiometricUtil.isFingerprintAvailable(fingerprintManager)
            ) {
                registerNavigator.showEnableBiometricDialog(
                    it,
                    res.getString(R.string.title_login_with_fingerprint),
                    res.getString(R.string.prompt_enable_fingerprint),
                    res.getString(R.string.prompt_enable_fingerprint_description),
                    R.drawable.vector_fingerprint
                )
            } else {
                navigateToMain(it)
            }
        }
    }

    fun onFingerprintTokenRequested() {
        enableFingerprintEvent.setValue(true)
    }

    private fun navigateToMain(it: FragmentActivity) {
        mNavigator.navigateToMain(it)
    }

    /**
     * Only success and token-expiry handlers are passed; an `ErrorResponse` reaching
     * `onCheckEnvironmentResponse` is ignored there.
     */
    fun checkCurrentEnvironment() {
        checkCurrentEnvironmentUseCase.execute(
            disposables,
            ::onCheckEnvironmentResponse,
            ::onTokenExpired
        )
    }

    /**
     * Clears the token repository and blanks the stored phone number, but leaves the OTP
     * repository's number in place.
     */
    fun clearSession() {
        tokenRepository.clear()
        preferencesHelper.setUserPhoneNumber("")
    }

    /**
     * Signs the stored challenge through `BiometricHelper` with a fresh `ChallengeBuilder`. The
     * username comes from the OTP repository, while the client id, device id and serial number
     * come from preferences and the device.
     */
    fun createTokenByBiometricRequest(signature: Signature?): TokenByBiometricRequest {
        val openIdUtils = ChallengeBuilder()
        val signedToken = BiometricHelper.signChallenge(
            challenge,
            signature,
            preferencesHelper,
            openIdUtils
        )

        return TokenByBiometricRequest(
            client_id = preferencesHelper.getUserId(),
            device_id = deviceUtil.getDeviceId(),
            username = otpTokenRepository.getPhoneNumber(),
            appCredentialId = preferencesHelper.getSerialNumber(),
            signature = signedToken
        )
    }

    /**
     * Returns without sending a request when no challenge has been stored yet.
     */
    fun getTokenByBiometric(signature: Signature?) {
        if (!::challenge.isInitialized)
            return

        getTokenByBiometricUseCase.withRequest(
            createTokenByBiometricRequest(signature)
        ).execute(
            disposables,
            ::onGetTokenByBiometricResponse,
            ::onTokenExpired,
            ::showErrorMessage
        )
    }
}
