package biometric

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import challenge.ChallengeBuilder
import fingerprint.BiometricUtil
import java.security.Signature
import preferences.PreferencesHelper

/**
 * Biometric login as the settings use it.
 */
object BiometricHelper {

    /** The device supports a fingerprint and the user turned biometric login on. */
    fun isBiometricReady(fingerprintManager: FingerprintManagerCompat, preferencesHelper: PreferencesHelper): Boolean =
        BiometricUtil.isSupported(fingerprintManager) && preferencesHelper.isBiometricEnabled

    /** The server's challenge signed with the device key that the prompt unlocked. */
    fun signChallenge(
        challenge: String,
        signature: Signature?,
        preferencesHelper: PreferencesHelper,
        challengeBuilder: ChallengeBuilder
    ): String = challengeBuilder.sign(challenge, signature)
}
