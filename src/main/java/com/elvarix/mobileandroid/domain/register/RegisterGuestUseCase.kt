/*
 * Registers a guest user through the repository and reports true. The dispatcher is injected and
 * passed straight to the CoroutineUseCase base.
 */
package com.elvarix.mobileandroid.domain.register

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class RegisterGuestUseCase @Inject constructor(
    private val registerGuestRepository: RegisterGuestRepository,
    dispatcher: CoroutineDispatcher
) : CoroutineUseCase<Unit, Boolean>(dispatcher) {
    override suspend fun execute(parameters: Unit): Boolean {
        registerGuestRepository.registerGuestUser()
        // True only means registerGuestUser returned, because this method never returns false.
        return true
    }
}
