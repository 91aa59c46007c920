/*
 * Declares the Retrofit endpoints for the patient profile backend: fetching, validating and
 * creating a profile, and uploading or deleting its picture. Each call is a suspend function, so
 * it runs from a coroutine and returns the parsed body or throws. Only createPatientProfile and
 * getPatientIdWithAccessToken set the authorization header themselves.
 */
package com.elvarix.mobileandroid.data.repository.profile.remote

import com.elvarix.mobileandroid.data.repository.profile.model.CreatePatientProfileResponse
import com.elvarix.mobileandroid.data.repository.profile.model.PatientProfilePictureResponse
import com.elvarix.mobileandroid.data.repository.profile.model.PatientProfileRequest
import com.elvarix.mobileandroid.data.repository.profile.model.PatientProfileResponse
import com.elvarix.mobileandroid.data.repository.profile.model.ValidatePatientProfileRequest
import com.elvarix.mobileandroid.data.repository.profile.model.ValidatePatientProfileWithoutDobRequest

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface PatientProfileService {
    /**
     * Sends no header of its own, unlike getPatientIdWithAccessToken on the same path, which
     * passes the token explicitly.
     */
    @GET("patient/backend-api/patient/patient-profiles/by-token")
    suspend fun getPatientProfile(): PatientProfileResponse

    @POST("patient/backend-api/patient/validate-profile")
    suspend fun validatePatientProfile(@Body request: ValidatePatientProfileRequest)
            : PatientProfileResponse

    @POST("patient/backend-api/patient/patient-profiles")
    suspend fun createPatientProfile(
        @Header("authorization") token : String,
        @Body patientProfileRequest : PatientProfileRequest
    ): CreatePatientProfileResponse

    /**
     * Posts to the same validate-profile path as validatePatientProfile and differs only in the
     * request body type.
     */
    @POST("patient/backend-api/patient/validate-profile")
    suspend fun validatePatientProfileWithoutDob(@Body request: ValidatePatientProfileWithoutDobRequest)
    : PatientProfileResponse

    @GET("patient/backend-api/patient/patient-profiles/by-token")
    suspend fun getPatientIdWithAccessToken(
        @Header("authorization") token: String
    ): PatientProfileResponse

    /**
     * Because the parameter is a MultipartBody.Part, the part carries its own form name and
     * content type, and the annotation must stay unnamed.
     */
    @Multipart
    @POST("patient/backend-api/patient/patient-profiles/profile-picture")
    suspend fun uploadPatientPicture(
        @Part file: MultipartBody.Part
    ): PatientProfilePictureResponse

    @DELETE("patient/backend-api/patient/patient-profiles/profile-picture")
    suspend fun deletePatientPicture(): PatientProfilePictureResponse

}
