/*
 * Removes the stored patient id from both the login and the profile repositories on the IO
 * dispatcher.
 */
package com.elvarix.mobileandroid.domain.login.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.login.LoginRepository
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class ClearPatientIdUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val profileRepository: ProfileRepository
) : CoroutineUseCase<Unit, Unit>(
    Dispatchers.IO
) {
    override suspend fun execute(parameters: Unit) {
        // The login copy is cleared before the profile copy; the call takes no input and returns
        // nothing.
        loginRepository.clearPatientIdFromLogin()
        profileRepository.clearPatientId()
    }
}
