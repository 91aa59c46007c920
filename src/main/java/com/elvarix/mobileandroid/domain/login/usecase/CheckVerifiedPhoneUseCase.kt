/*
 * Asks the login repository on Dispatchers.IO for the user's phone verification status. It returns
 * only the isVerified flag and drops the rest of the returned object.
 */
package com.elvarix.mobileandroid.domain.login.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.login.LoginRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class CheckVerifiedPhoneUseCase @Inject constructor(
    private val loginRepository: LoginRepository
) : CoroutineUseCase<Unit, Boolean>(Dispatchers.IO) {
    override suspend fun execute(parameters: Unit): Boolean = loginRepository.checkUserPhoneNumberVerified().isVerified
}
