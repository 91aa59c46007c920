/*
 * Declares suspend operations that store and read a biometric enabled flag and biometric type, and
 * that save, load and compare credentials.
 */
package com.elvarix.mobileandroid.domain.biometric

interface BiometricRepository {

    suspend fun saveBiometricEnable(value: Boolean)

    suspend fun getBiometricSetupEnable(): Boolean

    suspend fun saveBiometricType(value: Int)

    suspend fun getBiometricType(): Int

    suspend fun loadCredentials()

    suspend fun saveCredentials()

    suspend fun verifyCredentialsIsSameWithCurrentSession(): Boolean

}
