/*
 * Checks a typed password against the email of the stored patient profile through the login
 * repository, on an injected dispatcher.
 */
package com.elvarix.mobileandroid.domain.login.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.login.LoginRepository
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class CheckPasswordUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val profileRepository: ProfileRepository,
    dispatcher: CoroutineDispatcher
) : CoroutineUseCase<String, Unit>(dispatcher) {
    override suspend fun execute(parameters: String) {
        // If there is no patient data or its email is null, orEmpty gives an empty string, and the
        // check still runs with a blank email.
        loginRepository.checkPassword(
            email = profileRepository.getPatientData()?.email.orEmpty(),
            password = parameters
        )
    }
}
