/*
 * Asks the login repository on Dispatchers.IO whether a user is logged in. The answer is a
 * nullable Boolean, so callers must handle null.
 */
package com.elvarix.mobileandroid.domain.login.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.login.LoginRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class CheckUserLoggedInUseCase @Inject constructor(
    private val loginRepository: LoginRepository
) : CoroutineUseCase<Unit, Boolean?>(Dispatchers.IO) {
    override suspend fun execute(parameters: Unit): Boolean? = loginRepository.verifyUserLoggedIn()
}
