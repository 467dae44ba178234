package fingerprint

import androidx.core.hardware.fingerprint.FingerprintManagerCompat

/** What the device's fingerprint sensor offers. */
object BiometricUtil {

    @JvmStatic
    fun isSupported(fingerprintManager: FingerprintManagerCompat): Boolean =
        fingerprintManager.isHardwareDetected

    /** A sensor with at least one enrolled finger. */
    @JvmStatic
    fun isFingerprintAvailable(fingerprintManager: FingerprintManagerCompat): Boolean =
        fingerprintManager.isHardwareDetected && fingerprintManager.hasEnrolledFingerprints()

    @JvmStatic
    fun isBiometricAvailable(fingerprintManager: FingerprintManagerCompat): Boolean =
        isFingerprintAvailable(fingerprintManager)
}
