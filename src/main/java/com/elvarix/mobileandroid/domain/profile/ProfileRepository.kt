/*
 * Declares the patient profile operations; the suspend members must be called from a coroutine,
 * while getPatientData, getPatientId, setRegisterAttemptEmail and the clear and verify members
 * return synchronously.
 */
package com.elvarix.mobileandroid.domain.profile

import com.elvarix.mobileandroid.domain.profile.model.PatientPicture
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import java.io.File

interface ProfileRepository {
    fun setRegisterAttemptEmail(email: String)

    suspend fun savePatientProfileToLocal(patientProfile: PatientProfile)

    suspend fun getPatientProfileOnBoarding(): PatientProfile

    suspend fun validatePatientProfile(cid: String, dateOfBirth: String): PatientProfile

    suspend fun createProfile(cid: String, profile: PatientProfile): Boolean

    /**
     * Nullable, unlike getPatientProfile and getPatientProfileOnBoarding, so callers must handle a
     * missing profile.
     */
    fun getPatientData(): PatientProfile?

    fun getPatientId(): String

    fun clearPatientId()

    suspend fun getAuthEmail(): String

    fun verifyIfHasPatientId(): Boolean

    fun clearPatientData()

    suspend fun getPatientProfile(): PatientProfile

    suspend fun uploadPatientPicture(fileName: String, fileType: String, file: File): PatientPicture

    suspend fun deletePatientPicture(): PatientPicture
}
