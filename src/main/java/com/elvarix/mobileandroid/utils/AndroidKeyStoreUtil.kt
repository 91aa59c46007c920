/*
 * Creates and looks up one AES key in the Android KeyStore under a fixed alias, for encrypting and
 * decrypting data behind biometric authentication. The generate method must run first; until it
 * does, the lookup returns null. The cipher factory yields the matching AES/CBC/PKCS7
 * transformation, and the caller initializes it with that key.
 */
package com.elvarix.mobileandroid.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.elvarix.mobileandroid.ui.biometric.BiometricUtils
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

object AndroidKeyStoreUtil {

    const val ANDROID_KEYSTORE_NAME = "AndroidKeyStore"

    const val BIOMETRIC_KEY_STORE_ALIAS = "SYMMETRIC_MASTER_KEY"

    /**
     * The key's use requires user authentication, and the key is invalidated when a new biometric
     * is enrolled.
     */
    private fun getBiometricKeyGenParameterSpec(context: Context): KeyGenParameterSpec {
        val purposes = KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        val builder = KeyGenParameterSpec.Builder(
            BIOMETRIC_KEY_STORE_ALIAS,
            purposes
        ).setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .setUserAuthenticationRequired(true)
            .setInvalidatedByBiometricEnrollment(true)

        // Require an unlocked device and use StrongBox hardware when available
        if (Build.VERSION.SDK_INT >= 28) {
            // From API 28 the key is usable only while the device is unlocked, and is held in
            // StrongBox when the device has it.
            builder.setUnlockedDeviceRequired(true)
            if (hasStrongBox(context)) {
                builder.setIsStrongBoxBacked(true)
            }
        }

        if (Build.VERSION.SDK_INT >= 30) {
            // A timeout of 0 means every use of the key needs a fresh authentication, by strong
            // biometric or by device credential.
            builder.setUserAuthenticationParameters(
                0,
                KeyProperties.AUTH_BIOMETRIC_STRONG or KeyProperties.AUTH_DEVICE_CREDENTIAL
            )
        } else {
            // Before API 30, a duration of -1 likewise requires authentication for every use of
            // the key.
            builder.setUserAuthenticationValidityDurationSeconds(-1)
        }

        return builder.build()
    }

    /**
     * Does nothing when strong biometrics are unavailable or the alias already exists, so repeated
     * calls keep the existing key.
     */
    fun generateStrongBiometricAuthenticationKey(context: Context) {
        if (BiometricUtils.isStrongBiometricAvailable(context)) {
            val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE_NAME)
            // The keystore has to be loaded before its entries can be queried.
            keyStore.load(null)
            if (!keyStore.containsAlias(BIOMETRIC_KEY_STORE_ALIAS)) {
                val keyGenerator: KeyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE_NAME)

                // Set the alias of the entry in Android KeyStore where the key will appear
                // and the constraints (purposes) in the constructor of the Builder
                keyGenerator.init(getBiometricKeyGenParameterSpec(context))
                keyGenerator.generateKey()
            }
        }
    }

    fun getStrongBiometricAuthenticationKey(): SecretKey? {
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE_NAME)
        keyStore.load(null)
        // Returns null when the alias is missing or its entry is not a secret key.
        val key = keyStore.getKey(BIOMETRIC_KEY_STORE_ALIAS, null)
        return key as? SecretKey
    }

    fun getCipher(): Cipher {
        return Cipher.getInstance("${KeyProperties.KEY_ALGORITHM_AES}/${KeyProperties.BLOCK_MODE_CBC}/${KeyProperties.ENCRYPTION_PADDING_PKCS7}")
    }

    /**
     * The StrongBox feature can be queried only from API 28.
     */
    private fun hasStrongBox(context: Context): Boolean {
        return Build.VERSION.SDK_INT >= 28 && context.packageManager.hasSystemFeature(PackageManager.FEATURE_STRONGBOX_KEYSTORE)
    }
}
