/*
 * Reads the stored notification token from the login repository on the IO dispatcher and returns
 * it as is; it takes no parameters and keeps no state.
 */
package com.elvarix.mobileandroid.domain.login.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.login.LoginRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetNotificationTokenUseCase @Inject constructor(
    private val loginRepository: LoginRepository
) : CoroutineUseCase<Unit, String>(Dispatchers.IO) {
    override suspend fun execute(parameters: Unit): String {
        return loginRepository.getNotificationToken()
    }
}
