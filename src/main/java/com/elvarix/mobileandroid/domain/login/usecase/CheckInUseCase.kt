/*
 * Forwards a check-in request entity unchanged to the login repository, with Dispatchers.IO handed
 * to the CoroutineUseCase base. The result is Unit, so a caller learns only that the call
 * completed.
 */
package com.elvarix.mobileandroid.domain.login.usecase

import com.elvarix.mobileandroid.domain.checkin.entity.CheckInRequestEntity
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.login.LoginRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class CheckInUseCase @Inject constructor(
    private val loginRepository: LoginRepository
) : CoroutineUseCase<CheckInRequestEntity, Unit>(Dispatchers.IO) {
    override suspend fun execute(parameters: CheckInRequestEntity) = loginRepository.checkIn(parameters)
}
