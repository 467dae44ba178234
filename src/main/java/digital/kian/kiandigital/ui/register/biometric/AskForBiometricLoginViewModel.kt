/*
 * Enrols the device for biometric login. fetchBiometricOptions loads options for the device id and
 * keeps them only on success; when the enable dialog reports a signature,
 * createCredentialIfSupported builds a MakeCredentialRequest from those options and sends it. A
 * successful reply stores the user id, sets both biometric preference flags and calls
 * showBiometricPrompt, which either emits promptResult or pops the back stack. Options must be
 * fetched before the dialog is confirmed, or no credential is created.
 */
package digital.kian.kiandigital.ui.register.biometric

import android.os.Build
import androidx.lifecycle.MutableLiveData
import biometric.BiometricPromptBuilder
import credentials.CredentialStore
import device.DeviceUtil
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.biometric.BiometricOptions
import digital.kian.kiandigital.data.model.biometric.CredentialAuthData
import digital.kian.kiandigital.data.model.biometric.CredentialParams
import digital.kian.kiandigital.data.model.biometric.CredentialPlatform
import digital.kian.kiandigital.data.model.biometric.MakeCredentialRequest
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import digital.kian.kiandigital.ui.register.RegisterNavigator
import executor.execute
import extensions.encode
import okhttp3.ResponseBody
import openid.ChallengeBuilder
import preferences.PreferencesHelper
import digital.kian.kiandigital.util.resource.ResourceProvider
import usecases.GetBiometricOptionsUseCase
import usecases.MakeCredentialUseCase
import java.util.UUID

class AskForBiometricLoginViewModel(
    val state: CredentialStore,
    private val navigator: RegisterNavigator,
    private val appPreferencesHelper: PreferencesHelper,
    val res: ResourceProvider,
    private val getBiometricOptionsUseCase: GetBiometricOptionsUseCase,
    private val deviceUtil: DeviceUtil,
    private val makeCredentioalUseCase: MakeCredentialUseCase
): BaseViewModel() {

    /**
     * Assigned only by a successful options response; createCredentialIfSupported checks
     * isInitialized before using it.
     */
    lateinit var biometricOptions: BiometricOptions

    /**
     * Nullable, so only an explicit true counts as shown.
     */
    var biometricPromptShown: Boolean? = false

    val promptResult = MutableLiveData<Boolean>()

    fun enableBiometricLogin() {
        appPreferencesHelper.isBiometricLoginRequested = true
        appPreferencesHelper.isBiometricEnabled = true
    }

    fun makeCredential(makeCredentialRequest: MakeCredentialRequest){
        makeCredentioalUseCase.forDevice(
            deviceUtil.getDeviceId(),
            makeCredentialRequest
        ).execute(
            disposables,
            ::onMakeCredentialResponse,
            ::onTokenExpired
        )
    }

    fun buildMakeCredentialRequest(options: BiometricOptions, openIdUtils: ChallengeBuilder): MakeCredentialRequest {
        // Two independent ids: the first identifies the request, the second the credential key;
        // both are saved to preferences before the request is built.
        val uuid = UUID.randomUUID().toString()
        val keyUuid = UUID.randomUUID().toString()

        preferencesHelper.requestId = uuid
        preferencesHelper.credentialId = keyUuid

        // The raw relying party id is saved, while the request below carries its encoded form.
        preferencesHelper.relyingPartyId = options.relyingParty.id

        return MakeCredentialRequest(
            uuid,
            openIdUtils.buildChallenge(true),
            CredentialParams(
                alg = openIdUtils.getAlgorithm().number
            ),
            CredentialPlatform(
                serialNumber = deviceUtil.getDeviceId()
            ),
            options.challenge,
            options.relyingParty.id.encode(),
            CredentialAuthData(
                keyUuid,
                "fingerprint",
                "My Fingerprint"
            )
        )
    }

    fun fetchBiometricOptions() {
        // hideLoading is called in onGetBiometricOptionsResponse.
        showLoading()
        getBiometricOptionsUseCase.forDevice(deviceUtil.getDeviceId())
            .execute(
                disposables,
                ::onGetBiometricOptionsResponse,
                ::onTokenExpired,
                ::showErrorMessage
            )
    }

    fun createCredentialIfSupported() {
        if (::biometricOptions.isInitialized) {
            // Below API 23 (M) nothing is sent and no callback runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val openIdUtils = ChallengeBuilder()
                makeCredential(
                    buildMakeCredentialRequest(biometricOptions, openIdUtils))
            }
        }
    }

    fun storeCredentials(kid: String, alg: String, crv: String, f: Int) {
        state.saveCredentials(kid, alg, crv, f)
    }

    fun onGetBiometricOptionsResponse(response: APIResponse<BiometricOptions>) {
        hideLoading()
        when (response) {
            is SuccessResponse -> biometricOptions = response.value
            is ErrorResponse -> Unit
        }
    }

    fun resetBiometricState() {
        // Leaves biometrics off but still marked as requested before going through
        // showBiometricPrompt.
        appPreferencesHelper.isBiometricEnabled = false
        appPreferencesHelper.isBiometricLoginRequested = true

        showBiometricPrompt()
    }

    fun onMakeCredentialResponse(response: APIResponse<out ResponseBody>) {
        when (response) {
            is SuccessResponse -> {
                // Copies the user id from the token repository into preferences so it is stored
                // alongside the biometric flags.
                preferencesHelper.userId = tokenRepository.getUserId()
                enableBiometricLogin()
                showBiometricPrompt()
            }
            is ErrorResponse -> Unit
        }
    }

    fun showBiometricPrompt() {
        activityActions.post {
            // If the prompt was shown, promptResult becomes true; otherwise the posted action pops
            // the activity's fragment back stack.
            if (biometricPromptShown == true) {
                promptResult.value = true
            } else {
                it.supportFragmentManager.popBackStack()
            }
        }
    }

    fun showEnableBiometricDialog() {
        activityActions.post {
            BiometricPromptBuilder.Builder(it)
                .setTitle(res.getString(R.string.prompt_enable_biometric))
                .setMessage(res.getString(R.string.prompt_enable_biometric_message))
                .setFingerprintTitle(res.getString(R.string.prompt_enable_fingerprint))
                .setFingerprintMessage(res.getString(R.string.prompt_enable_fingerprint_message))
                .setCancelText(res.getString(R.string.prompt_enable_biometric_cancel))
                .setOnSignatureReady {
                    // Confirming the dialog starts credential creation, which depends on the
                    // options fetched earlier.
                    createCredentialIfSupported()
                }
                .build()
                .show()
        }
    }

    companion object
}
