package challenge

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature

/**
 * The device key that signs the server's login challenges: an EC key pair in the Android key
 * store, usable only after the user authenticates with a biometric.
 */
class ChallengeBuilder {

    /**
     * A signature ready to sign with the device key (created on first use), to be unlocked by the
     * biometric prompt; null when the key store can't give one.
     */
    fun build(): Signature? = try {
        val keyStore = KeyStore.getInstance(KEY_STORE).apply { load(null) }
        if (!keyStore.containsAlias(KEY_ALIAS)) createKey()
        Signature.getInstance(ALGORITHM).apply { initSign(keyStore.getKey(KEY_ALIAS, null) as PrivateKey) }
    } catch (e: Exception) {
        null
    }

    /** The challenge signed with signature, Base64 (no wrap); "" without a signature. */
    fun sign(challenge: String, signature: Signature?): String {
        signature ?: return ""
        signature.update(challenge.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP)
    }

    private fun createKey() {
        KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, KEY_STORE).apply {
            initialize(
                KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_SIGN)
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setUserAuthenticationRequired(true)
                    .build()
            )
        }.generateKeyPair()
    }

    private companion object {
        const val KEY_STORE = "AndroidKeyStore"
        const val KEY_ALIAS = "biometric_login"
        const val ALGORITHM = "SHA256withECDSA"
    }
}
