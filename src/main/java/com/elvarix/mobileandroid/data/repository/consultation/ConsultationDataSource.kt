/*
 * Hides the consultation backend behind suspend functions for finding online or in-clinic
 * consultants for a date, fetching one doctor's details, reserving or rescheduling a time slot,
 * updating or cancelling a consultation, and creating an order. Callers pass domain types such as
 * Date and Location, and the implementation turns them into the string values the service takes.
 * Every method suspends, so it has to be called from a coroutine.
 */
package com.elvarix.mobileandroid.data.repository.consultation

import com.elvarix.mobileandroid.data.repository.consultation.model.ConsultantResponse
import com.elvarix.mobileandroid.data.repository.consultation.model.ConsultantsListResponse
import com.elvarix.mobileandroid.data.repository.consultation.model.ConsultationOrderRequest
import com.elvarix.mobileandroid.data.repository.consultation.model.ConsultationOrderResponse
import com.elvarix.mobileandroid.data.repository.consultation.model.RescheduleTimeSlotRequest
import com.elvarix.mobileandroid.data.repository.consultation.model.ReserveTimeSlotRequest
import com.elvarix.mobileandroid.data.repository.consultation.model.ReserveTimeSlotResponse
import com.elvarix.mobileandroid.domain.clinic.model.Location
import java.util.Date

interface ConsultationDataSource {

    suspend fun getOnlineConsultants(
        consultationDate: Date
    ): ConsultantsListResponse

    /**
     * A Location is the only input this needs beyond the online search.
     */
    suspend fun getInClinicConsultants(
        consultationDate: Date,
        location: Location
    ): ConsultantsListResponse

    suspend fun getDoctorDetailsOnline(
        doctorId: String,
        consultationDate: Date
    ): ConsultantResponse

    /**
     * Coordinates arrive here as strings, unlike the Location in getInClinicConsultants, and the
     * implementation forwards them unchanged.
     */
    suspend fun getDoctorDetailsInClinic(
        doctorId: String,
        consultationDate: Date,
        latitude: String,
        longitude: String
    ): ConsultantResponse

    suspend fun reserveDoctorTimeslots(
        reserveTimeSlotRequest: ReserveTimeSlotRequest
    ): ReserveTimeSlotResponse

    /**
     * Rescheduling returns the same ReserveTimeSlotResponse type as a new reservation.
     */
    suspend fun rescheduleDoctorTimeslots(
        rescheduleTimeSlotRequest: RescheduleTimeSlotRequest
    ): ReserveTimeSlotResponse

    /**
     * Returns nothing; the implementation wraps followUp and complaintsAndSymptoms into one
     * request body.
     */
    suspend fun updateConsultationDetails(
        consultationId: String,
        followUp: Boolean,
        complaintsAndSymptoms: String
    )

    suspend fun cancelConsultation(
        consultationId: String
    )

    suspend fun createConsultationOrder(
        consultationOrderRequest: ConsultationOrderRequest
    ): ConsultationOrderResponse
}
