package fingerprint

import androidx.core.hardware.fingerprint.FingerprintManagerCompat

/**
 * Whether the device can log in with a fingerprint.
 */
object BiometricUtil {

    /** Fingerprint hardware is present and at least one fingerprint is enrolled. */
    fun isSupported(fingerprintManager: FingerprintManagerCompat): Boolean =
        fingerprintManager.isHardwareDetected && fingerprintManager.hasEnrolledFingerprints()
}
