/*
 * Turns biometric login off on the IO dispatcher. Only a false enabled flag is saved; the stored
 * type and credentials are left as they are.
 */
package com.elvarix.mobileandroid.domain.biometric.usecase

import com.elvarix.mobileandroid.domain.biometric.BiometricRepository
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class BiometricDisableUseCase @Inject constructor(
    private val biometricRepository: BiometricRepository
) : CoroutineUseCase<Unit, Unit>(Dispatchers.IO){

    override suspend fun execute(parameters: Unit) {
        biometricRepository.saveBiometricEnable(false)
    }

}
