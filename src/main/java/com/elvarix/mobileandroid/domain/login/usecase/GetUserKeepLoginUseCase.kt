/*
 * Reports whether the user chose to stay logged in, by reading that flag from the login repository
 * on the IO dispatcher; no input and no state.
 */
package com.elvarix.mobileandroid.domain.login.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.login.LoginRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetUserKeepLoginUseCase @Inject constructor(
    private val loginRepository: LoginRepository
) : CoroutineUseCase<Unit, Boolean>(Dispatchers.IO) {
    override suspend fun execute(parameters: Unit): Boolean {
        return loginRepository.isUserKeepLogin()
    }
}
