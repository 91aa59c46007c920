/*
 * Uploads a patient picture as a cold Flow: Loading first, then Success with the repository's
 * PatientPicture. The request's file name, type and file are passed to the repository in that
 * positional order.
 */
package com.elvarix.mobileandroid.domain.profile.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import com.elvarix.mobileandroid.domain.profile.model.PatientPicture
import com.elvarix.mobileandroid.domain.profile.model.PatientPictureRequest

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UploadPatientPictureUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
) : FlowUseCase<PatientPictureRequest, PatientPicture>(Dispatchers.IO) {

    override fun execute(parameters: PatientPictureRequest): Flow<UseCaseResult<PatientPicture>> = flow {
        // Loading is emitted before the upload starts. If the upload throws, no Success is
        // emitted.
        emit(UseCaseResult.Loading)
        profileRepository.uploadPatientPicture(
            parameters.fileName,
            parameters.fileType,
            parameters.file,
        ).let {
            emit(UseCaseResult.Success(it))
        }
    }

}
