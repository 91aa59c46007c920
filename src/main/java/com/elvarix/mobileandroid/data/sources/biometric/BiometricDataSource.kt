/*
 * Declares suspend calls that persist the biometric flag and type, copy credentials between two
 * stores, and check whether both sets belong to one user.
 */
package com.elvarix.mobileandroid.data.sources.biometric

interface BiometricDataSource {
    suspend fun saveBiometricEnable(value:Boolean)
    suspend fun saveBiometricType(value:Int)
    suspend fun saveCredentials()
    suspend fun getBiometricSetupEnable():Boolean
    suspend fun getBiometricType():Int
    suspend fun loadCredentials()
    suspend fun verifyCredentialsIsSameWithCurrentSession(): Boolean
}
