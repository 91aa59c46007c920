/*
 * Registers a guest user through the repository as a suspend use case that takes no input and
 * reports success as a Boolean.
 */
package com.elvarix.mobileandroid.domain.register.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.register.RegisterGuestRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class RegisterGuestUseCase @Inject constructor(
    private val registerGuestRepository: RegisterGuestRepository,
    dispatcher: CoroutineDispatcher
) : CoroutineUseCase<Unit, Boolean>(dispatcher) {

    override suspend fun execute(parameters: Unit): Boolean {
        registerGuestRepository.registerGuestUser()
        // Always true once the repository call returns; a failure leaves execute as an exception
        // instead.
        return true
    }
}
