/*
 * Implements the domain biometric repository by passing each call unchanged to the injected data
 * source. It adds no caching, mapping or error handling, so stored values, defaults and exceptions
 * all come straight from the data source.
 */
package com.elvarix.mobileandroid.data.repository.biometrics

import com.elvarix.mobileandroid.data.sources.biometric.BiometricDataSource
import com.elvarix.mobileandroid.domain.biometric.BiometricRepository

import javax.inject.Inject

class BiometricRepositoryImpl @Inject constructor(
    private val dataSource: BiometricDataSource
) : BiometricRepository {
    override suspend fun saveBiometricEnable(value: Boolean) {
        dataSource.saveBiometricEnable(value)
    }

    override suspend fun saveBiometricType(value: Int) {
        dataSource.saveBiometricType(value)
    }

    override suspend fun saveCredentials() {
        dataSource.saveCredentials()
    }

    override suspend fun getBiometricSetupEnable(): Boolean {
        return dataSource.getBiometricSetupEnable()
    }

    override suspend fun getBiometricType(): Int {
        return dataSource.getBiometricType()
    }

    override suspend fun loadCredentials() {
        dataSource.loadCredentials()
    }

    /**
     * The result is whatever the data source reports; this class does no comparison of its own.
     */
    override suspend fun verifyCredentialsIsSameWithCurrentSession(): Boolean {
        return dataSource.verifyCredentialsIsSameWithCurrentSession()
    }
}
