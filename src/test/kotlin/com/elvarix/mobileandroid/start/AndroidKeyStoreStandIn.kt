/*
 * Stand-in for the phone's Android Keystore (the "AndroidKeyStore" security provider), which the host
 * (Robolectric) does not have: a secret key the app generates through
 * KeyGenerator.getInstance(algorithm, "AndroidKeyStore") with a KeyGenParameterSpec is made by the JVM's
 * own providers and kept in memory under the spec's alias, where KeyStore.getInstance("AndroidKeyStore")
 * finds it. A plain key store: the spec's conditions (user authentication, StrongBox) are not enforced.
 */
package com.elvarix.mobileandroid.start

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.Provider
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import java.security.KeyStoreSpi as JcaKeyStoreSpi

class AndroidKeyStoreStandIn : Provider(NAME, "1.0", "the phone's Android Keystore, in memory") {

    init {
        putService(object : Service(this, "KeyStore", NAME, KeyStoreSpi::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = KeyStoreSpi()
        })
        putService(object : Service(this, "KeyGenerator", "AES", SecretKeyGenerator::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = SecretKeyGenerator("AES")
        })
    }

    /** The key store: the keys generated so far, by alias. */
    class KeyStoreSpi : JcaKeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]?.key
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = keys[alias]?.created
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = Entry(key as SecretKey)
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("the key store takes keys, not their encoded bytes")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) =
            throw UnsupportedOperationException("the key store keeps secret keys only")
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        // the phone's key store is always there: loading it reads nothing
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    /**
     * Makes a key of its algorithm as the spec (android.security.keystore.KeyGenParameterSpec, read by its
     * getters: this class lives outside the app's sandbox) asks, and keeps it under the spec's alias.
     */
    class SecretKeyGenerator(private val algorithm: String) : KeyGeneratorSpi() {
        private var alias: String? = null
        private var size = -1
        private var random: SecureRandom? = null

        override fun engineInit(random: SecureRandom?) =
            throw IllegalStateException("the Android Keystore needs a KeyGenParameterSpec")

        override fun engineInit(keySize: Int, random: SecureRandom?) = engineInit(random)

        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            size = params.javaClass.getMethod("getKeySize").invoke(params) as Int
            this.random = random
        }

        override fun engineGenerateKey(): SecretKey {
            val name = checkNotNull(alias) { "the key generator was not given a KeyGenParameterSpec" }
            val generator = KeyGenerator.getInstance(algorithm)
            if (size > 0) generator.init(size, random ?: SecureRandom()) else random?.let { generator.init(it) }
            return generator.generateKey().also { keys[name] = Entry(it) }
        }
    }

    private class Entry(val key: SecretKey, val created: Date = Date())

    companion object {
        const val NAME = "AndroidKeyStore"
        private val keys = ConcurrentHashMap<String, Entry>()
    }
}
