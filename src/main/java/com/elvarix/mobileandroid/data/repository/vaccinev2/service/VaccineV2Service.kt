/*
 * Retrofit interface for the patient vaccine endpoints. It covers fetching the catalogue, finding
 * clinic slots near a coordinate for a vaccine and date, listing time slots at one clinic, and
 * creating an order. Every call is a suspend function that returns the parsed response model.
 */
package com.elvarix.mobileandroid.data.repository.vaccinev2.service

import com.elvarix.mobileandroid.data.repository.vaccinev2.model.VaccineCatalogueItemResponse
import com.elvarix.mobileandroid.data.repository.vaccinev2.model.VaccineClinicSlotsResponse
import com.elvarix.mobileandroid.data.repository.vaccinev2.model.VaccineClinicTimeSlotsResponse
import com.elvarix.mobileandroid.data.repository.vaccinev2.model.VaccineOrderRequestBody
import com.elvarix.mobileandroid.data.repository.vaccinev2.model.VaccineOrderResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface VaccineV2Service {
    @GET("patient/backend-api/patient/vaccines/v2/catalogues")
    suspend fun getVaccinationCatalogue(
        @Query("categories") categories: String?
    ): List<VaccineCatalogueItemResponse>

    /**
     * Longitude and latitude are non-null Doubles, so they are always sent. vaccine-id and date
     * are dropped from the URL when null.
     */
    @GET("patient/backend-api/patient/vaccines/v2/clinic-slots")
    suspend fun getVaccinationClinicSlot(
        @Query("vaccine-id") vaccineId: String?,
        @Query("lon") longitude: Double,
        @Query("lat") latitude: Double,
        @Query("date") date: String?
    ): VaccineClinicSlotsResponse

    @GET("patient/backend-api/patient/vaccines/v2/time-slots")
    suspend fun getVaccinationClinicTimeSlot(
        @Query("clinic-id") clinicId: String?,
        @Query("date") date: String?,
        @Query("lon") longitude: Double,
        @Query("lat") latitude: Double
    ): VaccineClinicTimeSlotsResponse

    /**
     * Orders go to the v3 path while the reads use v2, and the request body is serialized by the
     * Retrofit converter.
     */
    @POST("patient/backend-api/patient/vaccines/v3/order")
    suspend fun createVaccinationOrder(
        @Body body: VaccineOrderRequestBody
    ): VaccineOrderResponse
}
