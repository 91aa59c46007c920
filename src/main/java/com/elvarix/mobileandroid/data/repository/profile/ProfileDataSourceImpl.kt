/*
 * Implements ProfileDataSource on top of a remote service and a local store. Both profile fetches
 * save their result locally before returning it: the id when it is non-null, then the whole
 * profile. Later calls to getPatientId and getPatientDataLocal therefore see the latest fetch.
 * Creating a profile stores the returned id. Validation, picture upload and picture delete only
 * call the service. The remaining non-suspend members pass straight through to the local store.
 */
package com.elvarix.mobileandroid.data.repository.profile

import android.util.Log
import com.elvarix.mobileandroid.data.repository.profile.local.ProfileDataLocal
import com.elvarix.mobileandroid.data.repository.profile.model.PatientProfilePictureResponse
import com.elvarix.mobileandroid.data.repository.profile.model.PatientProfileRequest
import com.elvarix.mobileandroid.data.repository.profile.model.PatientProfileResponse
import com.elvarix.mobileandroid.data.repository.profile.model.ValidatePatientProfileRequest
import com.elvarix.mobileandroid.data.repository.profile.model.ValidatePatientProfileWithoutDobRequest
import com.elvarix.mobileandroid.data.repository.profile.remote.PatientProfileService
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ProfileDataSourceImpl @Inject constructor(
    private val patientProfileService: PatientProfileService,
    private val profileDataLocal: ProfileDataLocal
) : ProfileDataSource {

    override suspend fun getPatientDataByEmail(accessToken: String): PatientProfileResponse {
        // If the request throws, the save below never runs and the local data stays as it was.
        val patientProfile = patientProfileService.getPatientIdWithAccessToken(accessToken)
        Log.d("RegistrationDebug", "getPatientDataByEmail -> patientProfile: $patientProfile")
        savePatientProfileToLocal(patientProfile)
        return patientProfile
    }

    override suspend fun savePatientProfileToLocal(patientProfile: PatientProfileResponse) {
        // A null id leaves any previously saved id in place, while the profile data on the next
        // step is still overwritten.
        patientProfile.id?.let {
            Log.d("RegistrationDebug", "savePatientProfileToLocal -> savePatientId: $it")
            profileDataLocal.savePatientId(it)
        }
        profileDataLocal.savePatientData(patientProfile)
    }

    /**
     * Fetches the current profile without a token argument and caches it the same way as
     * savePatientProfileToLocal, but without logging.
     */
    override suspend fun getProfileData(): PatientProfileResponse? {
        val patientProfile = patientProfileService.getPatientProfile()
        patientProfile.id?.let { profileDataLocal.savePatientId(it) }
        profileDataLocal.savePatientData(patientProfile)
        return patientProfile
    }

    override fun getPatientDataLocal(): PatientProfileResponse? {
        return profileDataLocal.getPatientData()
    }

    override fun clearPatientData() {
        profileDataLocal.clearPatientData()
    }

    override fun getPatientId(): String {
        return profileDataLocal.getPatientId()
    }

    override fun clearPatientId() {
        profileDataLocal.clearPatientId()
    }

    override fun setRegisterAttemptEmail(email: String) {
        profileDataLocal.setRegisterAttemptEmail(email)
    }

    override fun getRegisterAttemptEmail(): String {
        return profileDataLocal.getRegisterAttemptEmail()
    }

    override suspend fun createPatientProfile(
        accessToken: String,
        patientProfileRequest: PatientProfileRequest
    ): String {
        val response = patientProfileService.createPatientProfile(
            accessToken, patientProfileRequest
        )
        // A null data field becomes "". That empty string is both saved as the patient id,
        // replacing any earlier id, and returned.
        profileDataLocal.savePatientId(response.data ?: "")
        return response.data ?: ""
    }

    /**
     * Validation results are returned as-is and are not cached, unlike getProfileData.
     */
    override suspend fun validatePatientProfile(request: ValidatePatientProfileRequest): PatientProfileResponse {
        return patientProfileService.validatePatientProfile(request)
    }

    override suspend fun validatePatientProfileWithoutDob(request: ValidatePatientProfileWithoutDobRequest): PatientProfileResponse {
        return patientProfileService.validatePatientProfileWithoutDob(request)
    }

    /**
     * The file is streamed as the body of a multipart part named "file". If fileType is not a
     * valid media type, toMediaTypeOrNull yields null and the part has no content type.
     */
    override suspend fun uploadPatientPicture(
        fileName: String,
        fileType: String,
        file: File
    ): PatientProfilePictureResponse {
        // Tạo RequestBody cho file
        val requestBody = file.asRequestBody(fileType.toMediaTypeOrNull())

        // Tạo MultipartBody.Part cho file ảnh
        val imagePart = MultipartBody.Part.createFormData(
            name = "file",
            filename = fileName, // Tên file gốc
            body = requestBody
        )

        return patientProfileService.uploadPatientPicture(imagePart)
    }

    /**
     * Like the upload, this leaves the locally cached profile unchanged.
     */
    override suspend fun deletePatientPicture(): PatientProfilePictureResponse {
        return patientProfileService.deletePatientPicture()
    }
}
