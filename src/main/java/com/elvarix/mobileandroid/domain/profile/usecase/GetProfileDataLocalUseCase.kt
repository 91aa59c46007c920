/*
 * Reads the locally stored patient profile, with Dispatchers.IO handed to the base use case.
 */
package com.elvarix.mobileandroid.domain.profile.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class GetProfileDataLocalUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
) : CoroutineUseCase<Unit, PatientProfile>(Dispatchers.IO) {

    override suspend fun execute(parameters: Unit): PatientProfile {
        // The !! turns a null from getPatientData into a NullPointerException, so a profile must
        // already be stored locally before this runs.
        return profileRepository.getPatientData()!!
    }
}
