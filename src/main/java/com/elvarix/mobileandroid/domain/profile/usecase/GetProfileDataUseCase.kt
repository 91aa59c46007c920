/*
 * Fetches the patient profile from the profile repository and returns it as is. It takes no input
 * and passes Dispatchers.IO to the CoroutineUseCase base.
 */
package com.elvarix.mobileandroid.domain.profile.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetProfileDataUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) : CoroutineUseCase<Unit, PatientProfile>(
    Dispatchers.IO
) {
    override suspend fun execute(parameters: Unit): PatientProfile {
        // No result is kept here, so each execute call asks the repository again.
        return profileRepository.getPatientProfile()
    }
}
