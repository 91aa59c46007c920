/*
 * Declares the v2 consultation data contract, which the data layer implements against a remote
 * service. Three lookups return raw response models for callers to map. Booking takes and returns
 * domain entities, so its conversion happens inside the implementation.
 */
package com.elvarix.mobileandroid.data.repository.consultation

import com.elvarix.mobileandroid.data.repository.consultation.model.v2.timeslot.ConsultationDoctorResponse
import com.elvarix.mobileandroid.data.repository.consultation.model.v2.timeslot.ConsultationTimeSlotResponse
import com.elvarix.mobileandroid.data.repository.consultation.model.v2.timeslot.UpcomingConsultationResponse
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationBookRequestEntity
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationBookResultEntity
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotRequestEntity

interface ConsultationV2DataSource {
    /**
     * Date, timezone and coordinates arrive as strings, so any formatting of numbers or dates
     * falls to the caller.
     */
    suspend fun getConsultationDoctorList(
        date: String,
        timezone: String,
        lat: String,
        lon: String
    ): List<ConsultationDoctorResponse>

    suspend fun bookConsultation(param: ConsultationBookRequestEntity): ConsultationBookResultEntity

    suspend fun getConsultationTimeSlots(request: ConsultationTimeSlotRequestEntity): ConsultationTimeSlotResponse

    suspend fun getUpcomingConsultation(
        status: String,
        filter: String,
        consultationType: String,
        page: Int,
        size: Int,
        sort: String,
        sortBy: String
    ): UpcomingConsultationResponse
}
