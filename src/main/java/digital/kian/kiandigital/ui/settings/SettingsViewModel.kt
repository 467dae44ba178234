/*
 * Runs a settings screen: it builds the visible menu items, reacts to clicks and toggles, and
 * opens the matching web pages. Changing the username takes a biometric path when it can.
 * onSettingClicked calls startChangeUsername, which shows a prompt through showBiometricPrompt.
 * Its callback, getCodeChallenge, asks the server for a challenge, and onCodeChallengeResponse
 * passes that challenge to openChangeUsernameWithChallenge, which signs it and opens a URL
 * carrying the session state. fingerPrintManager is shared state and must be assigned before the
 * menu is built or the username change starts.
 */
package digital.kian.kiandigital.ui.settings

import android.os.Build
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import biometric.BiometricHelper
import biometric.BiometricPromptBuilder
import biometrictype.BiometricType
import openid.ChallengeBuilder
import device.DeviceUtil
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.biometric.ChallengeResponse
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.di.module.network.ServerConfigs
import digital.kian.kiandigital.ui.base.BaseViewModel
import digital.kian.kiandigital.util.SecretFields
import analytics.BiometricAction
import analytics.BiometricActionRequest
import fingerprint.BiometricUtil
import java.security.Signature
import net.openid.appauth.AuthState
import digital.kian.kiandigital.util.resource.ResourceProvider
import settingsmenu.Navigator
import settingsmenu.SettingsItem
import settingsmenu.SettingsItemType
import usecase.CodeChallengeUseCase

class SettingsViewModel(
    private val navigator: Navigator,
    private val serverConfigs: ServerConfigs,
    private val codeChallengeUseCase: CodeChallengeUseCase,
    private val deviceUtil: DeviceUtil,
    private val res: ResourceProvider,
    private val secretFields: SecretFields
) : BaseViewModel() {

    /**
     * Read by isBiometricSupported and startChangeUsername; touching it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fingerPrintManager: FingerprintManagerCompat

    private fun openChangeUsernameWeb() {
        val url = serverConfigs.changeUsernameUrl()
        // The activity used to open the page is only available inside the activityAction callback,
        // as it.
        activityAction.post {
            webNavigator.openWeb(it, url)
        }
    }

    private fun openChangePasswordWeb() {
        val url = serverConfigs.changePasswordUrl()
        activityAction.post {
            webNavigator.openWeb(it, url)
        }
    }

    /**
     * Used as the biometric prompt's callback. The loading indicator shown here is cleared in
     * onCodeChallengeResponse, and expired tokens and errors go to their own handlers.
     */
    fun getCodeChallenge(cryptoObject: Signature?) {
        showLoading()
        codeChallengeUseCase.createRequest(
            deviceUtil.deviceId(),
            tokenRepository.token()
        ).executeAndKeepRequest(
            disposables,
            cryptoObject,
            ::onCodeChallengeResponse,
            ::onTokenExpired,
            ::showErrorMessage
        )
    }

    /**
     * Order is fixed. For a logged-in user with supported biometrics this gives four types:
     * LOGIN_WITH_BIOMETRIC, NESHAN_CHANGE_USERNAME, CHANGE_PASS, NESHAN_USER_LOG. A logged-out
     * user gets only NESHAN_CHANGE_USERNAME and NESHAN_USER_LOG. All types go into a single
     * SettingsItem group.
     */
    fun getSettingsItems(): List<SettingsItem> {
        val items = mutableListOf<SettingsItemType>()
        if (isBiometricSupported() && tokenRepository.isLoggedIn()) {
            items.add(SettingsItemType.LOGIN_WITH_BIOMETRIC)
        }
        items.add(SettingsItemType.NESHAN_CHANGE_USERNAME)
        if (tokenRepository.isLoggedIn()) {
            items.add(SettingsItemType.CHANGE_PASS)
        }
        items.add(SettingsItemType.NESHAN_USER_LOG)
        return listOf(SettingsItem(items, R.dimen.margin_top_first_frame))
    }

    fun startChangeUsername() {
        // The biometric path needs API 23 or higher and BiometricHelper reporting readiness.
        // Otherwise the plain change-username URL opens with no challenge or signature.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            BiometricHelper.isBiometricReady(fingerPrintManager, preferencesHelper)
        ) {
            showBiometricPrompt(ChallengeBuilder().build())
        } else {
            openChangeUsernameWeb()
        }
    }

    fun onBiometricToggled(isChecked: Boolean) {
        // Turning the switch off takes effect at once and is logged. Turning it on does not store
        // anything here; it only shows the enable dialog.
        if (!isChecked) {
            eventLogger.log(
                BiometricAction.DEACTIVATE_BIOMETRIC, BiometricActionRequest.Biometric(
                    BiometricType.FINGERPRINT
                )
            )
            preferencesHelper.setBiometricEnabled(isChecked)
        } else {
            activityAction.post {
                navigator.showEnableBiometricDialog(
                    it,
                    res.getString(R.string.title_login_with_fingerprint),
                    res.getString(R.string.prompt_enable_fingerprint),
                    res.getString(R.string.prompt_enable_fingerprint_description),
                    R.drawable.vector_fingerprint
                )
            }
        }
    }

    fun onCodeChallengeResponse(response: APIResponse<ChallengeResponse>, signature: Signature?) {
        // Hidden before the type check, so the loader also clears on non-success responses, which
        // are otherwise dropped without a message.
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                openChangeUsernameWithChallenge(response.value.value, signature)
            }
            else -> {}
        }
    }


    /**
     * Any type not matched below, including LOGIN_WITH_BIOMETRIC, is ignored here.
     */
    fun onSettingClicked(model: SettingsItemType) {
        when (model) {
            SettingsItemType.NESHAN_CHANGE_USERNAME -> {
                startChangeUsername()
            }
            SettingsItemType.CHANGE_PASS -> openChangePasswordWeb()
            SettingsItemType.NESHAN_USER_LOG -> {
                activityAction.post {
                    navigator.openUserLog(
                        it,
                        serverConfigs.userLogUrl()
                    )
                }
            }
            else -> return
        }
    }

    // Opens the change-username page with the biometric-signed challenge and the current session state.
    fun openChangeUsernameWithChallenge(challenge: String, signature: Signature?) {
        val challengeBuilder = ChallengeBuilder()
        val signedCodeChallenge = BiometricHelper.signChallenge(challenge, signature,
            preferencesHelper, challengeBuilder)
        val authState = AuthState.jsonDeserialize(preferencesHelper.authStateJson())
        // When no earlier authorization response is stored in the deserialized state, nothing
        // opens and no error is shown.
        if (authState.lastAuthorizationResponse != null) {
            val lastAuthResponse = authState.lastAuthorizationResponse
            val coreUri = secretFields.authServerBaseUri()
            val realmAuth = "auth/realms/EXAMPLE/protocol/openid-connect/auth?response_type=code&product=example_app&client_id=YOUR_CLIENT_ID"
            val di = preferencesHelper.userDi()
            val ci = preferencesHelper.userCi()
            val sg = signedCodeChallenge
            val redirectUri = "&redirect_uri=exampleapp://sso.example/change_username"
            val st = lastAuthResponse!!.additionalParameters["session_state"].toString()
            // Built by plain concatenation with no URL encoding. If session_state is absent from
            // additionalParameters, the null value's toString makes the _st value the text "null".
            val url = coreUri + realmAuth + "&_di=" + di + "&_ci=" + ci + "&_sg=" + sg + redirectUri + "&_st="+st
            activityAction.post {
                webNavigator.openWeb(it, url)
            }
        }
    }

    /**
     * Read from preferencesHelper on every access, so it reflects changes made by
     * onBiometricToggled.
     */
    val isBiometricEnabled: Boolean get() = preferencesHelper.isBiometricEnabled

    fun showBiometricPrompt(cryptoObject: Signature?) {
        // The prompt's callback is getCodeChallenge, so a successful authentication starts the
        // challenge request with the prompt's signature.
        activityAction.post { activity ->
            BiometricPromptBuilder.Builder(activity)
                .setTitle(res.getString(R.string.login_to_another_account_biometric_title))
                .setDescription(res.getString(R.string.prompt_login_biometric_message))
                .setSubtitle(res.getString(R.string.login_to_another_account_biometric_title))
                .setNegativeButtonText(res.getString(R.string.login_to_another_account_biometric_title))
                .setCancelText(res.getString(R.string.login_to_another_account_biometric_cancel))
                .also {
                    // The crypto object is attached only when one is given; with null the prompt
                    // authenticates without it.
                    if (cryptoObject != null) it.setCryptoObject(cryptoObject)
                }
                .setCallback(::getCodeChallenge)
                .build()
                .authenticate()
        }
    }

    private fun isBiometricSupported(): Boolean {
        // let only hands the manager to BiometricUtil.isSupported, which decides support.
        return fingerPrintManager.let {
            BiometricUtil.isSupported(it)
        }
    }
}
