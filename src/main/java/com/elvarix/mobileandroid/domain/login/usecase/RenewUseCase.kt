/*
 * Asks LoginRepository to renew, taking no input and returning nothing, with the injected
 * dispatcher handed to the CoroutineUseCase base.
 */
package com.elvarix.mobileandroid.domain.login.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.login.LoginRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class RenewUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    dispatcher: CoroutineDispatcher
) : CoroutineUseCase<Unit, Unit>(dispatcher) {
    /**
     * The Unit parameter carries no data and is ignored.
     */
    override suspend fun execute(parameters: Unit) {
        loginRepository.renew()
    }
}
