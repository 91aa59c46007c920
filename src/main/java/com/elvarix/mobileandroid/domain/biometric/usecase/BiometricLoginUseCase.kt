/*
 * Loads the stored credentials through the repository on the IO dispatcher for a biometric login.
 * It takes no input and returns no value.
 */
package com.elvarix.mobileandroid.domain.biometric.usecase

import com.elvarix.mobileandroid.domain.biometric.BiometricRepository
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class BiometricLoginUseCase @Inject constructor(
    private val biometricRepository: BiometricRepository
) : CoroutineUseCase<Unit, Unit>(Dispatchers.IO){

    override suspend fun execute(parameters: Unit) {
        biometricRepository.loadCredentials()
    }
}
