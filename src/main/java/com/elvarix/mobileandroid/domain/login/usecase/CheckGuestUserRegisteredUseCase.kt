/*
 * Asks the login repository whether a guest user is registered and returns its nullable answer
 * unchanged. No dispatcher is passed to the base.
 */
package com.elvarix.mobileandroid.domain.login.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.login.LoginRepository
import javax.inject.Inject

class CheckGuestUserRegisteredUseCase @Inject constructor(
    private val loginRepository: LoginRepository
) : CoroutineUseCase<Unit, Boolean?>() {
    override suspend fun execute(parameters: Unit): Boolean? = loginRepository.verifyHasRegisteredGuestUser()
}
