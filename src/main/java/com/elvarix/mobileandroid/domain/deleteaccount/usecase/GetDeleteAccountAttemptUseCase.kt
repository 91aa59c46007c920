/*
 * Asks whether the patient's account may be deleted: it reads the stored patient data, takes its
 * email and passes it to the login repository's eligibility check, returning that nullable answer.
 */
package com.elvarix.mobileandroid.domain.deleteaccount.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.login.LoginRepository
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetDeleteAccountAttemptUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val profileRepository: ProfileRepository,
    dispatcher: CoroutineDispatcher
) : CoroutineUseCase<Unit, Boolean?>(dispatcher) {
    override suspend fun execute(parameters: Unit): Boolean? {
        val patientData = profileRepository.getPatientData()
        // If there is no patient data or no email, an empty string is sent, so the eligibility
        // call is still made.
        val email = patientData?.email ?: ""
        return loginRepository.getDeleteAccountEligibility(email)
    }
}
