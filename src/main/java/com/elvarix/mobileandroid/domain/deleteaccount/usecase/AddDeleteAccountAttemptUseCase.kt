/*
 * Records a delete-account attempt by reading the stored patient data and passing its email to the
 * login repository as the user id.
 */
package com.elvarix.mobileandroid.domain.deleteaccount.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.login.LoginRepository
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class AddDeleteAccountAttemptUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val profileRepository: ProfileRepository,
    dispatcher: CoroutineDispatcher
) : CoroutineUseCase<Unit, Unit>(dispatcher) {

    override suspend fun execute(parameters: Unit) {
        // If the patient data or its email is null, an empty string is used, so the attempt call
        // is still made.
        val userId = profileRepository.getPatientData()?.email ?: ""
        loginRepository.addDeleteAccountAttempt(userId)
    }
}
