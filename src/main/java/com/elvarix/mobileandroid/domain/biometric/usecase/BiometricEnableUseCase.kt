/*
 * Turns biometric login on for the given biometric type, working on the IO dispatcher.
 */
package com.elvarix.mobileandroid.domain.biometric.usecase

import com.elvarix.mobileandroid.domain.biometric.BiometricRepository
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class BiometricEnableUseCase @Inject constructor(
    private val biometricRepository: BiometricRepository
) : CoroutineUseCase<Int, Unit>(Dispatchers.IO) {

    /**
     * The type is stored first, then the enabled flag, and last the current credentials are saved.
     */
    override suspend fun execute(parameters: Int) {
        biometricRepository.saveBiometricType(parameters)
        biometricRepository.saveBiometricEnable(true)
        biometricRepository.saveCredentials()
    }
}
