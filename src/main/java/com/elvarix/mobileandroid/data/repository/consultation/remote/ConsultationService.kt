/*
 * Declares the Retrofit suspend calls for finding doctors with open schedules, reading one
 * doctor's schedule, and reserving, rescheduling, editing, cancelling and ordering consultations.
 * In-clinic lookups send latitude and longitude along with date and timezone, while online lookups
 * send only date and timezone. Every argument is a plain string, so callers own the date, timezone
 * and coordinate formats. Retrofit throws on a non-2xx reply, and that exception is the only
 * failure signal for the two PATCH calls, which return nothing.
 */
package com.elvarix.mobileandroid.data.repository.consultation.remote

import com.elvarix.mobileandroid.data.repository.consultation.model.ConsultantResponse
import com.elvarix.mobileandroid.data.repository.consultation.model.ConsultantsListResponse
import com.elvarix.mobileandroid.data.repository.consultation.model.ConsultationOrderRequest
import com.elvarix.mobileandroid.data.repository.consultation.model.ConsultationOrderResponse
import com.elvarix.mobileandroid.data.repository.consultation.model.RescheduleTimeSlotRequest
import com.elvarix.mobileandroid.data.repository.consultation.model.ReserveTimeSlotRequest
import com.elvarix.mobileandroid.data.repository.consultation.model.ReserveTimeSlotResponse
import com.elvarix.mobileandroid.data.repository.consultation.model.UpdateConsultationDetailsRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ConsultationService {
    /**
     * Lists doctors with in-clinic availability on the given date; the coordinates are sent as
     * strings exactly as the caller formats them.
     */
    @GET("patient/backend-api/patient/schedules/available-in-clinic/doctors")
    suspend fun getAvailableInClinicConsultants(
        @Query("date") consultationDate: String,
        @Query("timezone") timeZone: String,
        @Query("lat") latitude: String,
        @Query("lon") longitude: String
    ): ConsultantsListResponse

    @GET("patient/backend-api/patient/schedules/available-online-consultation/doctors")
    suspend fun getAvailableOnlineConsultants(
        @Query("date") consultationDate: String,
        @Query("timezone") timeZone: String,
    ): ConsultantsListResponse

    /**
     * Same query as the in-clinic list, narrowed to one doctor through the path, and it returns a
     * single consultant instead of a list.
     */
    @GET("patient/backend-api/patient/schedules/available-in-clinic/doctors/{doctorId}")
    suspend fun getInClinicConsultantDetails(
        @Path("doctorId") doctorId: String,
        @Query("date") consultationDate: String,
        @Query("timezone") timeZone: String,
        @Query("lat") latitude: String,
        @Query("lon") longitude: String
    ): ConsultantResponse

    @GET("patient/backend-api/patient/schedules/available-online-consultation/doctors/{doctorId}")
    suspend fun getOnlineConsultantDetails(
        @Path("doctorId") doctorId: String,
        @Query("date") consultationDate: String,
        @Query("timezone") timeZone: String,
    ): ConsultantResponse

    @POST("patient/backend-api/patient/schedules/consultations")
    suspend fun reserveTimeSlot(
        @Body reserveTimeSlotRequest: ReserveTimeSlotRequest
    ): ReserveTimeSlotResponse

    /**
     * Reschedule shares the reserve response type, so callers can handle both outcomes with the
     * same model.
     */
    @POST("patient/backend-api/patient/schedules/consultations/reschedule")
    suspend fun rescheduleTimeSlot(
        @Body rescheduleTimeSlotRequest: RescheduleTimeSlotRequest
    ): ReserveTimeSlotResponse

    /**
     * Returns Unit, so success means only that no exception was thrown, and any changed
     * consultation state has to be fetched again.
     */
    @PATCH("patient/backend-api/patient/consultations/{consultationId}")
    suspend fun updateConsultationDetails(
        @Path("consultationId") consultationId: String,
        @Body updateConsultationDetailsRequest: UpdateConsultationDetailsRequest
    )

    @PATCH("patient/backend-api/patient/consultations/{consultationId}/cancel")
    suspend fun cancelConsultation(
        @Path("consultationId") consultationId: String
    )

    @POST("patient/backend-api/patient/v3/order/consultations")
    suspend fun createConsultationOrder(
        @Body body: ConsultationOrderRequest
    ): ConsultationOrderResponse
}
