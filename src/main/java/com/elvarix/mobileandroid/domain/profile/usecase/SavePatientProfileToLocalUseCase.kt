/*
 * Passes a given patient profile to the repository for local storage, with Dispatchers.IO handed
 * to the base use case.
 */
package com.elvarix.mobileandroid.domain.profile.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class SavePatientProfileToLocalUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
) : CoroutineUseCase<PatientProfile, Unit>(Dispatchers.IO) {

    override suspend fun execute(parameters: PatientProfile) {
        // The return only forwards the repository's Unit result. The profile goes on as given.
        return profileRepository.savePatientProfileToLocal(
            patientProfile = parameters,
        )
    }
}
