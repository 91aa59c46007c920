/*
 * Saves the biometric enable flag and type in CommonSharedPreferences, and moves credentials
 * between the Auth0 data source and a separate CredentialsManager. saveCredentials copies the
 * current session into the manager. loadCredentials reads that copy back and hands it to the data
 * source for login, so it depends on an earlier save. The verify call compares the emails of the
 * two credential sets.
 */
package com.elvarix.mobileandroid.data.sources.biometric

import com.auth0.android.authentication.storage.CredentialsManager
import com.elvarix.mobileandroid.data.sources.auth.lib.Auth0DataSource
import com.elvarix.mobileandroid.data.sources.auth.lib.isGuestEmail
import com.elvarix.mobileandroid.data.sources.local.CommonSharedPreferences
import javax.inject.Inject

class BiometricDataSourceImpl @Inject constructor(
    private val commonSharePreferences: CommonSharedPreferences,
    private val biometricCredentialManager: CredentialsManager,
    private val auth0DataSource: Auth0DataSource
) : BiometricDataSource {

    companion object {
        /**
         * Preference keys for the flag and type; changing them orphans values already saved.
         */
        private const val KEY_IS_BIOMETRIC_ENABLE = "key_is_biometric_enable"
        private const val KEY_BIOMETRIC_TYPE = "key_biometric_type"
    }

    override suspend fun saveBiometricEnable(value: Boolean) {
        commonSharePreferences.setBool(
            KEY_IS_BIOMETRIC_ENABLE,
            value
        )
    }

    override suspend fun saveBiometricType(value: Int) {
        commonSharePreferences.setInt(
            KEY_BIOMETRIC_TYPE,
            value
        )
    }

    override suspend fun saveCredentials() {
        val credentials = auth0DataSource.getCredentials()
        biometricCredentialManager.saveCredentials(credentials)
    }

    override suspend fun getBiometricSetupEnable(): Boolean {
        return commonSharePreferences.getBool(
            KEY_IS_BIOMETRIC_ENABLE,
            false
        )
    }

    override suspend fun getBiometricType(): Int {
        // When no type has been saved, this returns 0.
        return commonSharePreferences.getInt(KEY_BIOMETRIC_TYPE, 0)
    }

    override suspend fun loadCredentials() {
        // Any failure from awaitCredentials propagates to the caller, because nothing in this
        // method catches it.
        val credentials = biometricCredentialManager.awaitCredentials()
        auth0DataSource.setCredentialsToLogin(credentials)
    }

    // Missing emails and guest sessions are treated as a match; errors are not.
    override suspend fun verifyCredentialsIsSameWithCurrentSession(): Boolean {
        return try {
            val biometricEmail = biometricCredentialManager.awaitCredentials().user.email
            val currentEmail = auth0DataSource.getCredentials().user.email
            currentEmail?.let {
                if (biometricEmail == null || isGuestEmail(currentEmail))
                    true
                else
                    biometricEmail == currentEmail
            } ?: true
        } catch (e: Exception) {
            false
        }
    }
}
