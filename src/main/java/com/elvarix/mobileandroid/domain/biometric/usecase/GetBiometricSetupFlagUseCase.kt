/*
 * Decides on the IO dispatcher whether biometric login is ready for a requested biometric type.
 */
package com.elvarix.mobileandroid.domain.biometric.usecase

import com.elvarix.mobileandroid.domain.biometric.BiometricRepository
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetBiometricSetupFlagUseCase @Inject constructor(
    private val biometricRepository: BiometricRepository
) : CoroutineUseCase<Int, Boolean>(Dispatchers.IO) {

    /**
     * Checks stop at the first failure. For example, a request for 2 against a stored type of 1
     * returns false without reading the enabled flag.
     */
    override suspend fun execute(parameters: Int): Boolean {
        if (parameters != biometricRepository.getBiometricType()) {
            return false
        }

        if (!biometricRepository.getBiometricSetupEnable()) {
            return false
        }

        // Both checks passed, so the credential check against the current session decides the
        // result.
        return biometricRepository.verifyCredentialsIsSameWithCurrentSession()
    }
}
