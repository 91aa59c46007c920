/*
 * Records whether the user has verified by passing the Boolean parameter unchanged to
 * LoginRepository.markUserHasVerified, running on the dispatcher injected into this use case.
 */
package com.elvarix.mobileandroid.domain.login.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.login.LoginRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class MarkUserHasVerifiedUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    dispatcher: CoroutineDispatcher
) : CoroutineUseCase<Boolean, Unit>(dispatcher) {

    override suspend fun execute(parameters: Boolean) {
        loginRepository.markUserHasVerified(parameters)
    }
}
