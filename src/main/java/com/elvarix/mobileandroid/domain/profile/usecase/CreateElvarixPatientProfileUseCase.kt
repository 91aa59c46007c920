/*
 * Creates a patient profile through the repository and returns its Boolean result. The two inputs
 * arrive as one Pair, and Dispatchers.IO is handed to the base use case.
 */
package com.elvarix.mobileandroid.domain.profile.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class CreateElvarixPatientProfileUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
) : CoroutineUseCase<Pair<String, PatientProfile>, Boolean>(Dispatchers.IO) {

    /**
     * The Pair's first element goes to cid and its second to profile, so callers must build the
     * Pair in that order.
     */
    override suspend fun execute(parameters: Pair<String, PatientProfile>): Boolean {
        return profileRepository.createProfile(
            cid = parameters.first,
            profile = parameters.second,
        )
    }
}
