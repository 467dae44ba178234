/*
 * Registers a java.security Provider named "AndroidKeyStore" that offers a KeyStore and an RSA
 * KeyPairGenerator, both backed by one in-memory map in the companion. Generator takes the alias
 * from the KeyGenParameterSpec it is initialized with, makes a 2048-bit pair and files it under
 * that alias. Store answers lookups, aliases and deletes from the same map. install() must run
 * before keys are generated; it clears the map and replaces any provider already registered under
 * that name, and remove() unregisters it.
 */
package digital.kian.kiandigital.ui.register

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration

/**
 * Stand-in for the device's "AndroidKeyStore" provider, which Robolectric does not have: RSA key
 * pairs kept in memory by alias (the fingerprint's unlocking is left to the fingerprint prompt).
 */
class KeyStoreStandIn : Provider(NAME, 1.0, "AndroidKeyStore stand-in") {

    /**
     * Each "Type.Algorithm" entry maps to a class name that the JCA instantiates by reflection, so
     * Store and Generator need public no-argument constructors.
     */
    init {
        put("KeyStore.$NAME", Store::class.java.name)
        put("KeyPairGenerator.RSA", Generator::class.java.name)
    }

    class Generator : KeyPairGeneratorSpi() {
        private var alias = ""

        /**
         * Key size is ignored; every pair is 2048 bits.
         */
        override fun initialize(keysize: Int, random: SecureRandom?) = Unit

        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Any spec other than a KeyGenParameterSpec throws ClassCastException here.
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }

        /**
         * Naming SunRsaSign keeps this lookup from resolving to this provider's own RSA generator.
         * Generating again under an alias replaces the earlier pair.
         */
        override fun generateKeyPair(): KeyPair =
            KeyPairGenerator.getInstance("RSA", "SunRsaSign").apply { initialize(2048) }.generateKeyPair().also { keys[alias] = it }
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]?.private
        /**
         * The certificate only wraps the public key, so getPublicKey on the chain returns the
         * generated key.
         */
        override fun engineGetCertificate(alias: String): Certificate? = keys[alias]?.let { Cert(it.public) }
        override fun engineGetCertificateChain(alias: String) = engineGetCertificate(alias)?.let { arrayOf(it) }
        override fun engineGetCreationDate(alias: String) = Date()
        /**
         * Imported entries are dropped, so the store only ever holds generated pairs.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) = Unit
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = Unit
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = Unit
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * The enumeration walks the live key set of the shared map.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        /**
         * Loading ignores stream and password, so KeyStore.load(null) just marks the store usable
         * over whatever the map already holds.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    /**
     * The encoding is the raw public key rather than a signed X.509 structure, and both verify
     * overloads return without checking.
     */
    private class Cert(private val key: PublicKey) : Certificate("X.509") {
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey) = Unit
        override fun verify(key: PublicKey, sigProvider: String) = Unit
        override fun toString() = "stand-in certificate"
        override fun getPublicKey() = key
    }

    companion object {
        const val NAME = "AndroidKeyStore"
        /**
         * The map lives in the companion for the life of the JVM and is shared by every Store and
         * Generator instance, which is why install() clears it.
         */
        private val keys = mutableMapOf<String, KeyPair>()

        fun install() {
            keys.clear()
            // Security.addProvider does nothing when a provider with the same name is present, so
            // the old one is removed first.
            Security.removeProvider(NAME)
            Security.addProvider(KeyStoreStandIn())
        }

        fun remove() = Security.removeProvider(NAME)
    }
}
