/*
 * Asks the login repository whether a check-in is needed and returns its Boolean unchanged. It
 * takes no input and passes Dispatchers.IO to the CoroutineUseCase base.
 */
package com.elvarix.mobileandroid.domain.login.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.login.LoginRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class IsNeedCheckInUseCase @Inject constructor(
    private val loginRepository: LoginRepository
) : CoroutineUseCase<Unit, Boolean>(
    Dispatchers.IO
) {
    override suspend fun execute(parameters: Unit): Boolean {
        return loginRepository.isNeedCheckIn()
    }
}
