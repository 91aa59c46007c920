/*
 * Declares the Retrofit GET endpoints for the patient backend's specializations, cities, and
 * doctor and health-coach profiles. Each method is a suspend function, so Retrofit runs the
 * request from a coroutine and returns the decoded body directly. A non-2xx response is thrown as
 * an exception instead of being returned.
 */
package com.elvarix.mobileandroid.data.repository.medicalexpert.remote

import com.elvarix.mobileandroid.data.repository.medicalexpert.model.DoctorProfileResponse
import com.elvarix.mobileandroid.data.repository.medicalexpert.model.HealthCoachProfileResponse
import com.elvarix.mobileandroid.data.repository.medicalexpert.model.SpecializationResponse
import com.elvarix.mobileandroid.swagger.models.CityListItem
import retrofit2.http.GET
import retrofit2.http.Path

interface MedicalExpertService {

    @GET("patient/backend-api/patient/specializations")
    suspend fun getSpecializationList(): List<SpecializationResponse>

    /**
     * The {id} path segment is filled from the id argument, as it is in the doctor and
     * health-coach profile calls below.
     */
    @GET("patient/backend-api/patient/specializations/{id}")
    suspend fun getSpecialization(
        @Path("id") id: String
    ): SpecializationResponse

    @GET("patient/backend-api/patient/cities")
    suspend fun getCityList(): List<CityListItem>

    @GET("patient/backend-api/patient/doctors/{id}")
    suspend fun getDoctorProfile(
        @Path("id") id: String
    ): DoctorProfileResponse

    @GET("patient/backend-api/patient/health-coaches/{id}")
    suspend fun getHealthCoachProfile(
        @Path("id") id: String
    ): HealthCoachProfileResponse
}
