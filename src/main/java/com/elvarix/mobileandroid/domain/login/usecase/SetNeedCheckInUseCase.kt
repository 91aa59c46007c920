/*
 * Tells the login repository to record that a check-in is needed. It takes no input, returns Unit
 * and passes Dispatchers.IO to the CoroutineUseCase base.
 */
package com.elvarix.mobileandroid.domain.login.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.login.LoginRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class SetNeedCheckInUseCase @Inject constructor(
    private val loginRepository: LoginRepository
) : CoroutineUseCase<Unit, Unit>(
    Dispatchers.IO
) {
    override suspend fun execute(parameters: Unit) {
        loginRepository.setNeedCheckIn()
    }
}
