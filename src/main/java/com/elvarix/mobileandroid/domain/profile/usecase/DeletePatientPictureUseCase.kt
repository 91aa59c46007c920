/*
 * Deletes the patient picture through the repository with Dispatchers.IO handed to the base use
 * case. It takes no input and returns the PatientPicture the repository gives back.
 */
package com.elvarix.mobileandroid.domain.profile.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import com.elvarix.mobileandroid.domain.profile.model.PatientPicture

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class DeletePatientPictureUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) : CoroutineUseCase<Unit, PatientPicture>(Dispatchers.IO) {

    override suspend fun execute(parameters: Unit): PatientPicture {
        return profileRepository.deletePatientPicture()
    }
}
