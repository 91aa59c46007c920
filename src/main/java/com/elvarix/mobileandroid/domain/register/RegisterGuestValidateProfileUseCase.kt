/*
 * Runs the repository's guest profile validation step and reports true. The injected dispatcher is
 * passed straight to the CoroutineUseCase base.
 */
package com.elvarix.mobileandroid.domain.register

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class RegisterGuestValidateProfileUseCase @Inject constructor(
    private val registerGuestRepository: RegisterGuestRepository,
    dispatcher: CoroutineDispatcher
) : CoroutineUseCase<Unit, Boolean>(dispatcher) {
    override suspend fun execute(parameters: Unit): Boolean {
        registerGuestRepository.registerGuestUserValidateProfile()
        // The result is always true and the repository call's outcome is not checked, so a failure
        // has to reach the caller as an exception.
        return true
    }
}
