/*
 * Declares the v2 consultation operations: fetching time slots, paging upcoming consultations,
 * listing doctors by date and position, and booking. Requests and results use the v2 entity types
 * rather than the v1 params.
 */
package com.elvarix.mobileandroid.domain.consultation

import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationBookRequestEntity
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationBookResultEntity
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationDoctorEntity
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotRequestEntity
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotResultEntity
import com.elvarix.mobileandroid.domain.consultation.entity.v2.UpcomingConsultationEntity

interface ConsultationV2Repository {
    suspend fun getInConsultationTimeSlots(request: ConsultationTimeSlotRequestEntity): ConsultationTimeSlotResultEntity

    /**
     * The status, filter, consultation type and sort arguments are untyped strings, and page and
     * size select the page of results.
     */
    suspend fun getUpcomingConsultation(
        status: String,
        filter: String,
        consultationType: String,
        page: Int,
        size: Int,
        sort: String,
        sortBy: String
    ): List<UpcomingConsultationEntity>

    /**
     * The date, timezone and coordinates all arrive as strings, with latitude and longitude passed
     * separately.
     */
    suspend fun getConsultationDoctorList(
        date: String,
        timezone: String,
        lat: String,
        lon: String
    ): List<ConsultationDoctorEntity>

    suspend fun bookConsultation(request: ConsultationBookRequestEntity): ConsultationBookResultEntity
}
