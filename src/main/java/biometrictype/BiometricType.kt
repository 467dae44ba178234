package biometrictype

/**
 * The kind of biometric a login uses, as the analytics events name it.
 */
enum class BiometricType {
    FINGERPRINT
}
