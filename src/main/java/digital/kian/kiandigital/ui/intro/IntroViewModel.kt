/*
 * Drives the intro screen's sign-in sequence: a browser login through tokenUseCase, an OTP step
 * through otpTokenUseCase, then an optional offer to enable fingerprint login. Results come back
 * through onLoginResult and onOtpResult. The success path runs onLoginSuccess, then
 * checkLoginState, then checkFingerprintAvailability, and ends in showFingerprintPrompt or another
 * browser login. tokenRepository, otpTokenRepository and the preference helpers hold the shared
 * state that decides each branch. Every dialog is opened through activityActions.withActivity, and
 * logout clears the token repositories, stored auth state and the profile table.
 */
package digital.kian.kiandigital.ui.intro

import environment.CheckCurrentEnvironmentUseCase
import android.os.Build
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.di.module.network.ServerConfigs
import digital.kian.kiandigital.ui.base.BaseViewModel
import digital.kian.kiandigital.ui.register.RegisterNavigator
import openid.ChallengeBuilder
import analytics.MetrixEvent
import analytics.BiometricAction
import digital.kian.kiandigital.ui.customview.KdAlertDialog
import fingerprint.BiometricUtil
import livedata.SingleLiveEvent
import redirect.RedirectFromNeshan
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import digital.kian.kiandigital.util.resource.ResourceProvider
import preferences.AppPreferencesHelper
import session.SessionState
import token.OtpTokenUseCase
import token.TokenUseCase

class IntroViewModel(private val mNavigator: IntroNavigator,
                     private val appPreferencesHelper: AppPreferencesHelper,
                     private val tokenUseCase: TokenUseCase,
                     private val otpTokenUseCase: OtpTokenUseCase,
                     private val checkCurrentEnvironmentUseCase: CheckCurrentEnvironmentUseCase,
                     private val serverConfigs: ServerConfigs,
                     private val res: ResourceProvider,
                     private val navigator: RegisterNavigator,
                     private val gson: Gson) : BaseViewModel() {

    private var currentPage: Int = 0

    val pageLiveData = MutableLiveData<Int>()

    val loadingState: SingleLiveEvent<Boolean>

    val statusLiveData: MutableLiveData<RedirectFromNeshan> = MutableLiveData(RedirectFromNeshan.NOTHING)

    /**
     * loadingState starts false and is raised to true only when the session is ready, just before
     * the environment check starts.
     */
    init {
        loadingState = SingleLiveEvent(false)
        if (SessionState.isReady()) {
            loadingState.value = true
            checkEnvironment()
        }
    }

    /**
     * Despite the name, this only opens the security dialog, which restoreAuthState and the
     * fingerprint fallback also end on.
     */
    fun showIntro() {
        showSecurityPrompt()
    }


    fun showRegisterPrompt() {
        activityActions.withActivity {
            mNavigator.showRegisterDialog(it)
        }
    }

    fun showOtpPrompt() {
        activityActions.withActivity {
            mNavigator.showOtpDialog(it)
        }
    }

    fun showNeshanLogin() {
        metrixEventLogger.log(MetrixEvent.ENTRY_BUTTON)
        metrixEventLogger.log(MetrixEvent.ENTRY_BUTTON_UNIQUE)
        metrixEventLogger.log(MetrixEvent.NESHAN_LOGIN)

        eventLogger.log(BiometricAction.NESHAN_LOGIN)

        // Both callbacks are registered before start so they are in place when the use case
        // reports back. Loading is hidden only on a true success flag, and the browser alert
        // appears only on a false failure flag.
        activityActions.withActivity {
            tokenUseCase.setOnSuccess {
                if (it) {
                    hideLoading()
                }
            }
            tokenUseCase.setOnFailure {
                if (!it) {
                    hideLoading()
                    activityActions.withActivity { activity ->
                        KdAlertDialog.AlertDialogBuilder(activity)
                                .setTitle(activity.getString(R.string.scoring_unavailable_button))
                                .setMessage(activity.getString(R.string.please_active_your_browser))
                                .create()
                                .show()
                    }
                }
            }
            tokenUseCase.start(it)
        }
    }

    /**
     * Loading is shown first and hidden inside the callback on both outcomes. A successful OTP
     * goes straight to the fingerprint offer, while a failure passes a possibly null error
     * description to showError.
     */
    fun onOtpResult(response: AuthorizationResponse?, ex: AuthorizationException?) {
        showLoading()
        otpTokenUseCase.handleResponse(response, ex) { success: Boolean, error: AuthorizationException? ->
            hideLoading()
            if (success) {
                showFingerprintPrompt()
            } else {
                showError(error?.errorDescription)
            }
        }
    }

    fun showBrowserLogin() {
        activityActions.withActivity {
            otpTokenUseCase.launchBrowser(it)
        }
    }

    /**
     * This mirrors onOtpResult, but success continues into onLoginSuccess instead of the
     * fingerprint offer.
     */
    fun onLoginResult(response: AuthorizationResponse?, ex: AuthorizationException?) {
        showLoading()
        tokenUseCase.handleResponse(response, ex) { success: Boolean, error: AuthorizationException? ->
            hideLoading()
            if (success) {
                onLoginSuccess()
            } else {
                showError(error?.errorDescription)
            }
        }
    }

    fun onLoginSuccess() {
        // The login-in-progress flag is set before branching, so it is already stored whichever
        // path follows.
        appPreferencesHelper.setLoginInProgress(true)
        // If tokenRepository holds no auth state, the copy persisted in preferences is restored
        // instead of continuing to the login-state check.
        if (!tokenRepository.hasAuthState()) {
            restoreAuthState()
        } else {
            metrixEventLogger.log(MetrixEvent.SUCCESS_LOGIN)

            eventLogger.log(BiometricAction.SUCCESS_LOGIN)

            checkLoginState()
        }
    }

    /**
     * The order matters: the persisted JSON is deserialized into the OTP repository, the main
     * token repository is cleared, OTP success is recorded, and only then is the security dialog
     * shown.
     */
    fun restoreAuthState() {
        val jsonString = preferencesHelper.readAuthState()
        val authState = AuthState.jsonDeserialize(jsonString)
        otpTokenRepository.saveAuthState(authState)
        tokenRepository.clear()
        onOtpSuccess()
        showIntro()
    }

    fun onOtpSuccess() {
        metrixEventLogger.log(MetrixEvent.SUCCESS_OTP)

        eventLogger.log(BiometricAction.SUCCESS_OTP)

        // Non-unique events are logged on every call. The unique ones fire only while the tutorial
        // flag is unset, and the flag is set here, so they fire once.
        if (!appPreferencesHelper.hasSeenOtpTutorial()) {
            appPreferencesHelper.setOtpTutorialSeen(true)

            metrixEventLogger.log(MetrixEvent.SUCCESS_OTP_UNIQUE)

            eventLogger.log(BiometricAction.SUCCESS_OTP_UNIQUE)
        }
    }

    fun checkLoginState() {
        // An unauthenticated token repository at this point is reported with a generic
        // authentication error, not retried.
        if (tokenRepository.isAuthenticated()) {
            checkFingerprintAvailability()
        } else {
            showError(res.getString(R.string.authentication_unknown_exception))
        }
    }

    fun checkFingerprintAvailability() {
        // If OTP is not completed yet, the user is sent back to the browser OTP login rather than
        // to the fingerprint offer.
        if (otpTokenRepository.isOtpCompleted()) {
            showFingerprintPrompt()
        } else {
            showBrowserLogin()
        }
    }

    fun showFingerprintPrompt() {
        appPreferencesHelper.setLoginInProgress(true)
        activityActions.withActivity {
            val mFingerprintManager = FingerprintManagerCompat.from(it)
            // Enrollment is offered only when all three hold: authenticated, fingerprint not yet
            // enabled, and biometric hardware available. Otherwise the security dialog is shown.
            if (tokenRepository.isAuthenticated()
                    && !appPreferencesHelper.isFingerprintEnabled()
                    && BiometricUtil.isBiometricAvailable(mFingerprintManager)
            ) {
                navigator.showFingerprintDialog(
                        it,
                        res.getString(R.string.title_login_with_fingerprint),
                        res.getString(R.string.prompt_enable_fingerprint),
                        res.getString(R.string.prompt_enable_fingerprint_description),
                        R.drawable.vector_fingerprint
                )
            } else {
                showIntro()
            }
        }
    }

    /**
     * Only a successful false result opens the register dialog. A true result changes nothing, and
     * an ErrorResponse is ignored.
     */
    fun onCheckEnvironmentResponse(response: APIResponse<Boolean>) {
        if (response is SuccessResponse) {
            if (!response.value) {
                activityActions.withActivity {
                    mNavigator.showRegisterDialog(it)
                }
            }
        } else if (response is ErrorResponse) {

        }
    }

    fun checkEnvironment() {
        // The subscription is added to disposables, and onTokenExpired serves as the failure
        // handler.
        checkCurrentEnvironmentUseCase.execute(
                disposables,
                this::onCheckEnvironmentResponse,
                this::onTokenExpired
        )
    }

    private fun showSecurityPrompt() {
        activityActions.withActivity {
            mNavigator.showSecurityDialog(it)
        }
    }

    fun showError(message: String?) {
        activityActions.withActivity {
            mNavigator.showErrorDialog(it, message)
        }
    }

    fun setCurrentPage(page: Int) {
        this.currentPage = page
    }

    fun logout() {
        // Clearing runs in order: main tokens and user id, then OTP tokens, preferences and stored
        // auth state, then the profile table asynchronously.
        clearOtpState()
        clearTokens()
        clearProfile()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ChallengeBuilder().build()
        }
    }

    fun clearTokens() {
        otpTokenRepository.clear()
        preferencesHelper.clear()
        // Overwriting the stored auth state with an empty string leaves nothing for
        // restoreAuthState to rebuild from.
        preferencesHelper.writeAuthState("")
    }

    fun clearProfile() {
        // This runs in GlobalScope on the IO dispatcher, so it is not cancelled with the view
        // model and logout returns before the table is cleared.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                profileDao.clear()
            }
        }
    }

    fun clearOtpState() {
        // This clears the main tokenRepository, not otpTokenRepository, and blanks the stored user
        // id.
        tokenRepository.clear()
        preferencesHelper.setUserId("")
    }
}
