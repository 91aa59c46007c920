/*
 * Asks the login repository to clear the credentials it holds in memory, on whatever dispatcher is
 * injected. It takes and returns Unit, so it reports only completion.
 */
package com.elvarix.mobileandroid.domain.login.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.login.LoginRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ClearCredentialMemoryUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    dispatcher: CoroutineDispatcher
) : CoroutineUseCase<Unit, Unit>(dispatcher) {
    override suspend fun execute(parameters: Unit) {
        loginRepository.clearCredentialsInMemory()
    }
}
