/*
 * Runs the guest profile validation step through the repository as a suspend use case with no
 * input, reporting success as a Boolean.
 */
package com.elvarix.mobileandroid.domain.register.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.register.RegisterGuestRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class RegisterGuestValidateProfileUseCase @Inject constructor(
    private val registerGuestRepository: RegisterGuestRepository,
    dispatcher: CoroutineDispatcher
) : CoroutineUseCase<Unit, Boolean>(dispatcher) {

    override suspend fun execute(parameters: Unit): Boolean {
        registerGuestRepository.registerGuestUserValidateProfile()
        // True only means the repository call finished; any error it throws is not caught here.
        return true
    }
}
