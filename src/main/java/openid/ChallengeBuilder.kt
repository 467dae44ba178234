package openid

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.annotation.RequiresApi
import digital.kian.kiandigital.data.model.biometric.SupportedAlgorithm
import digital.kian.kiandigital.util.encryption.OpenIdEncryptionException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature

/**
 * The device's biometric key: an RSA key pair in the Android key store whose private key signs
 * only after the user's fingerprint unlocked it, and which becomes void when the enrolled
 * fingerprints change. Its public key is registered with the server (MakeCredentialRequest.value);
 * the server's challenges are signed with it (BiometricHelper.signChallenge).
 */
@RequiresApi(23)
class ChallengeBuilder {

    /** The public key, Base64; a new key pair is made when [newKey] or when there is none. */
    fun buildChallenge(newKey: Boolean): String {
        if (newKey) deleteKey()
        val publicKey = keyStore().getCertificate(ALIAS)?.publicKey ?: generateKey()
        return Base64.encodeToString(publicKey.encoded, Base64.NO_WRAP)
    }

    fun getAlgorithm(): SupportedAlgorithm = SupportedAlgorithm.RS256

    /** A Signature for the fingerprint prompt to unlock; null when there is no usable key. */
    fun build(): Signature? = try {
        getSignature()
    } catch (e: OpenIdEncryptionException) {
        null
    }

    fun getSignature(): Signature {
        val key = keyStore().getKey(ALIAS, null) as? PrivateKey
            ?: throw OpenIdEncryptionException("No biometric key", null)
        return try {
            Signature.getInstance(SIGNATURE_ALGORITHM).apply { initSign(key) }
        } catch (e: KeyPermanentlyInvalidatedException) {
            throw OpenIdEncryptionException(
                e.message ?: "Biometric key invalidated",
                OpenIdError.ERROR_BIOMETRIC_COMBINATION_CHANGED.errorCode
            )
        }
    }

    fun deleteKey() {
        keyStore().deleteEntry(ALIAS)
    }

    private fun keyStore() = KeyStore.getInstance(KEY_STORE).apply { load(null) }

    private fun generateKey(): PublicKey = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEY_STORE)
        .apply {
            initialize(
                KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_SIGN)
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                    .setUserAuthenticationRequired(true)
                    .build()
            )
        }
        .generateKeyPair()
        .public

    companion object {
        const val KEY_STORE = "AndroidKeyStore"
        const val ALIAS = "biometric_login_key"
        /** The signature of SupportedAlgorithm.RS256. */
        const val SIGNATURE_ALGORITHM = "SHA256withRSA"
    }
}
