/*
 * Upload result: Idle, Success carrying the PatientPicture, or Error with no details attached.
 */
package com.elvarix.mobileandroid.ui.profile.model

import com.elvarix.mobileandroid.domain.profile.model.PatientPicture

sealed interface UploadPatientPictureState {
    object Idle : UploadPatientPictureState
    data class Success(val data: PatientPicture) : UploadPatientPictureState
    object Error : UploadPatientPictureState
}
