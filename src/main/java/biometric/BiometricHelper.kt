package biometric

import android.util.Base64
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.google.gson.Gson
import digital.kian.kiandigital.data.model.biometric.SignatureModel
import extensions.encode
import fingerprint.BiometricUtil
import openid.ChallengeBuilder
import preferences.PreferencesHelper
import java.security.Signature

object BiometricHelper {

    /** Biometric login is switched on and the device has an enrolled finger. */
    @JvmStatic
    fun canUseBiometricLogin(fingerprintManager: FingerprintManagerCompat, preferencesHelper: PreferencesHelper): Boolean =
        preferencesHelper.isBiometricEnabled && BiometricUtil.isFingerprintAvailable(fingerprintManager)

    @JvmStatic
    fun isBiometricReady(fingerprintManager: FingerprintManagerCompat, preferencesHelper: PreferencesHelper): Boolean =
        canUseBiometricLogin(fingerprintManager, preferencesHelper)

    /**
     * The server's challenge signed with the Signature that the fingerprint unlocked: the
     * SignatureModel (challenge, this device's credential id and relying party) as JSON, Base64,
     * a dot, and its signature, Base64 (both URL-safe). Empty when there is no Signature to sign with.
     */
    @JvmStatic
    fun signChallenge(
        challenge: String,
        signature: Signature?,
        preferencesHelper: PreferencesHelper,
        challengeBuilder: ChallengeBuilder
    ): String {
        signature ?: return ""
        val payload = Gson().toJson(
            SignatureModel(challenge, preferencesHelper.credentialId, preferencesHelper.relyingPartyId.encode())
        ).toByteArray()
        signature.update(payload)
        return payload.base64() + "." + signature.sign().base64()
    }

    private fun ByteArray.base64() = Base64.encodeToString(this, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}
