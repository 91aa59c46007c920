/*
 * Contract for patient profile data that combines backend calls with locally kept values. In the
 * implementation, the suspend members call the remote service. The plain members read or write the
 * local store only: cached profile, patient id and registration-attempt email. Fetches that
 * succeed also refresh the local copy, so the plain getters reflect the most recent fetch or
 * create.
 */
package com.elvarix.mobileandroid.data.repository.profile

import com.elvarix.mobileandroid.data.repository.profile.model.PatientProfilePictureResponse
import com.elvarix.mobileandroid.data.repository.profile.model.PatientProfileRequest
import com.elvarix.mobileandroid.data.repository.profile.model.PatientProfileResponse
import com.elvarix.mobileandroid.data.repository.profile.model.ValidatePatientProfileRequest
import com.elvarix.mobileandroid.data.repository.profile.model.ValidatePatientProfileWithoutDobRequest
import java.io.File

interface ProfileDataSource {
    suspend fun getPatientDataByEmail(accessToken: String): PatientProfileResponse

    suspend fun savePatientProfileToLocal(patientProfile: PatientProfileResponse)

    /**
     * Declared nullable, but the shown implementation returns the fetched profile directly.
     */
    suspend fun getProfileData(): PatientProfileResponse?

    fun getPatientDataLocal(): PatientProfileResponse?

    fun clearPatientData()
    
    /**
     * Non-null String, so a missing id has to be represented by the local store itself.
     */
    fun getPatientId(): String

    fun clearPatientId()

    /**
     * Holds the email of an in-progress registration so it can be read back later with
     * getRegisterAttemptEmail.
     */
    fun setRegisterAttemptEmail(email: String)

    fun getRegisterAttemptEmail(): String

    /**
     * Returns the new patient id, which the implementation also stores locally.
     */
    suspend fun createPatientProfile(accessToken: String, patientProfileRequest: PatientProfileRequest): String

    suspend fun validatePatientProfile(request: ValidatePatientProfileRequest): PatientProfileResponse

    suspend fun validatePatientProfileWithoutDob(request: ValidatePatientProfileWithoutDobRequest): PatientProfileResponse

    suspend fun uploadPatientPicture(
        fileName: String, fileType: String, file: File
    ): PatientProfilePictureResponse

    suspend fun deletePatientPicture(): PatientProfilePictureResponse
}
