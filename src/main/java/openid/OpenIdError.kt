package openid

/** Codes of OpenIdEncryptionException. */
enum class OpenIdError(val errorCode: Int) {
    /** The enrolled fingerprints changed since the biometric key was made, so the key is void. */
    ERROR_BIOMETRIC_COMBINATION_CHANGED(1)
}
