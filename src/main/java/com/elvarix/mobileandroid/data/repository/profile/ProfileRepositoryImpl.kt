/*
 * Implements the profile repository by handing each call to a profile data source and an Auth0
 * data source, and mapping their response models to the domain types PatientProfile and
 * PatientPicture. Remote calls that need authorization build a bearer header from the Auth0 login
 * credentials. createProfile also reports the new patient to the engage event handler. It uses the
 * email stored by setRegisterAttemptEmail when the profile's own email is blank, so that call has
 * to come first.
 */
package com.elvarix.mobileandroid.data.repository.profile

import com.elvarix.mobileandroid.data.repository.profile.model.PatientProfilePictureResponse
import com.elvarix.mobileandroid.data.repository.profile.model.PatientProfileRequest
import com.elvarix.mobileandroid.data.repository.profile.model.PatientProfileResponse
import com.elvarix.mobileandroid.data.repository.profile.model.ValidatePatientProfileRequest
import com.elvarix.mobileandroid.data.repository.profile.model.ValidatePatientProfileWithoutDobRequest
import com.elvarix.mobileandroid.data.repository.profile.model.toPatientPicture
import com.elvarix.mobileandroid.data.repository.profile.model.toPatientProfile
import com.elvarix.mobileandroid.data.sources.auth.lib.Auth0DataSource
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import com.elvarix.mobileandroid.domain.profile.model.PatientPicture
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.LoginSuccess
import com.elvarix.mobileandroid.engage.RegistrationComplete
import com.elvarix.mobileandroid.engage.mapper.toEngageUserInfo

import java.io.File

import javax.inject.Inject

class ProfileRepositoryImpl @Inject constructor(
    private val profileDataSource: ProfileDataSource,
    private val auth0DataSource: Auth0DataSource,
    private val engageEventHandler: EngageEventHandler,
) : ProfileRepository {
    /**
     * Looks up the remote patient record by email, with the bearer token as the only argument, and
     * maps the response to a domain profile.
     */
    override suspend fun getPatientProfileOnBoarding(): PatientProfile {
        return profileDataSource.getPatientDataByEmail(
            // Falls back to an empty authorization when no credentials are available
            try {
                "Bearer ${auth0DataSource.getCredentialsFromLogin()!!.accessToken}"
            } catch (e: Exception) {
                ""
            },
        ).toPatientProfile()
    }

    /**
     * Converts the domain profile into the PatientProfileResponse model before the data source
     * stores it locally.
     */
    override suspend fun savePatientProfileToLocal(patientProfile: PatientProfile) {
        profileDataSource.savePatientProfileToLocal(
            PatientProfileResponse.fromPatientProfile(
                patientProfile,
            ),
        )
    }

    override suspend fun getPatientProfile(): PatientProfile {
        return profileDataSource.getProfileData().toPatientProfile()
    }

    /**
     * The email kept here is read back by createProfile when the profile's email is blank.
     */
    override fun setRegisterAttemptEmail(email: String) {
        profileDataSource.setRegisterAttemptEmail(email)
    }

    override suspend fun createProfile(cid: String, profile: PatientProfile): Boolean {
        // If credentials are null, the !! throws, and the catch turns that into an empty header,
        // so the create request is still sent.
        val authorization = try {
            "Bearer ${auth0DataSource.getCredentialsFromLogin()!!.accessToken}"
        } catch (e: Exception) {
            ""
        }

        // An email of only whitespace counts as blank, so "  " is replaced by the stored
        // register-attempt email.
        val request = PatientProfileRequest(
            salutation = profile.salutation,
            firstName = profile.firstName,
            middleName = profile.middleName,
            lastName = profile.lastName,
            mobileNumber = profile.mobileNumber,
            email = profile.email.ifBlank { profileDataSource.getRegisterAttemptEmail() },
            dateOfBirth = profile.dateOfBirth,
            gender = profile.gender,
            address = profile.address,
            city = profile.city,
            cid = cid,
        )

        val patientId = profileDataSource.createPatientProfile(
            authorization,
            request,
        )

        // The id returned by the create call becomes the engage unique id, and the same user info
        // feeds both emitted events.
        val engageUserInfo = request.toEngageUserInfo(uniqueId = patientId)
        engageEventHandler.setUserInformation(engageUserInfo)
        engageEventHandler.emitEvent(RegistrationComplete.toEvent(engageUserInfo))
        engageEventHandler.emitEvent(
            LoginSuccess(
                email = engageUserInfo.email,
                mobile = engageUserInfo.mobileNumber,
                id = engageUserInfo.uniqueId,
            ),
        )
        // The engage alias is set to the new patient id, after the user info and the events.
        engageEventHandler.setAlias(patientId)

        // Success depends on whether the data source now holds a non-empty patient id, not on the
        // id returned above.
        return profileDataSource.getPatientId().isNullOrEmpty().not()
    }

    /**
     * Returns true only for a patient id that is neither null nor "".
     */
    override fun verifyIfHasPatientId(): Boolean {
        return profileDataSource.getPatientId().isNullOrEmpty().not()
    }

    override fun getPatientId(): String {
        return profileDataSource.getPatientId()
    }

    override fun clearPatientId() {
        return profileDataSource.clearPatientId()
    }

    /**
     * The dateOfBirth value picks the request type: "" sends the cid-only request, while " " is
     * not empty and so goes with the date-of-birth request.
     */
    override suspend fun validatePatientProfile(cid: String, dateOfBirth: String): PatientProfile {
        return if (dateOfBirth.isNotEmpty()) {
            profileDataSource.validatePatientProfile(
                ValidatePatientProfileRequest(
                    cid = cid,
                    dateOfBirth = dateOfBirth,
                ),
            ).toPatientProfile()
        } else {
            profileDataSource.validatePatientProfileWithoutDob(
                ValidatePatientProfileWithoutDobRequest(cid = cid),
            ).toPatientProfile()
        }
    }

    /**
     * Returns null when the data source has no local patient data; otherwise the local record is
     * mapped to a domain profile.
     */
    override fun getPatientData(): PatientProfile? {
        return profileDataSource.getPatientDataLocal()?.toPatientProfile()
    }

    override fun clearPatientData() {
        profileDataSource.clearPatientData()
    }

    /**
     * The file name, type and file are passed on unchanged, and the upload response is mapped to a
     * PatientPicture.
     */
    override suspend fun uploadPatientPicture(
        fileName: String,
        fileType: String,
        file: File,
    ): PatientPicture {
        return profileDataSource.uploadPatientPicture(fileName, fileType, file)
            .toPatientPicture()
    }

    /**
     * The delete response is mapped to a PatientPicture in the same way as an upload.
     */
    override suspend fun deletePatientPicture(): PatientPicture {
        return profileDataSource.deletePatientPicture().toPatientPicture()
    }

    /**
     * The email comes from the Auth0 data source, not from the stored profile.
     */
    override suspend fun getAuthEmail(): String {
        return auth0DataSource.getAuthEmail()
    }
}
