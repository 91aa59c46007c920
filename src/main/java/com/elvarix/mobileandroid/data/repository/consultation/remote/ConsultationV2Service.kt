/*
 * Declares the second set of consultation endpoints: a doctor list for a date and location, one
 * doctor's time slots, booking an order, and a paged list of orders. Each lookup sends date,
 * timezone and latitude/longitude as strings.
 */
package com.elvarix.mobileandroid.data.repository.consultation.remote

import com.elvarix.mobileandroid.data.repository.consultation.model.v2.book.ConsultationBookRequest
import com.elvarix.mobileandroid.data.repository.consultation.model.v2.book.ConsultationBookResponse
import com.elvarix.mobileandroid.data.repository.consultation.model.v2.timeslot.ConsultationDoctorResponse
import com.elvarix.mobileandroid.data.repository.consultation.model.v2.timeslot.ConsultationTimeSlotResponse
import com.elvarix.mobileandroid.data.repository.consultation.model.v2.timeslot.UpcomingConsultationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ConsultationV2Service {
    @GET("patient/backend-api/patient/consultations/v2/list")
    suspend fun getConsultationDoctorList(
        @Query("date") date: String,
        @Query("timezone") timezone: String,
        @Query("lat") lat: String,
        @Query("lon") lon: String
    ): List<ConsultationDoctorResponse>

    /**
     * subscriptionId defaults to null, and Retrofit leaves a null query value out of the URL, so a
     * call without it sends no subscriptionId parameter at all.
     */
    @GET("patient/backend-api/patient/consultations/v2/time-slot")
    suspend fun getConsultationTimeSlots(
        @Query("id") id: String,
        @Query("date") date: String,
        @Query("timezone") timezone: String,
        @Query("lat") lat: String,
        @Query("lon") lon: String,
        @Query("subscriptionId") subscriptionId: String? = null
    ): ConsultationTimeSlotResponse

    @POST("patient/backend-api/patient/consultation/v2/order")
    suspend fun bookConsultation(
        @Body body: ConsultationBookRequest
    ): ConsultationBookResponse

    /**
     * Filtering and ordering come in as caller-supplied strings, and page and size are sent as
     * given, so paging through results means repeating the call with the next page value.
     */
    @GET("patient/backend-api/patient/consultation/v2/order/list")
    suspend fun getUpcomingConsultation(
        @Query("status") status: String,
        @Query("filter") filter: String,
        @Query("consultationType") consultationType: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String,
        @Query("sortBy") sortBy: String
    ): UpcomingConsultationResponse
}
