/*
 * Implements the v2 data source by delegating to the ConsultationV2Service injected through the
 * constructor. Lookups return the service's responses unchanged. Booking converts the domain
 * request to a DTO, sends it, and converts the reply back to an entity. Fetching time slots
 * unpacks the request entity into separate arguments. No state is held, so calls are independent.
 */
package com.elvarix.mobileandroid.data.repository.consultation

import com.elvarix.mobileandroid.data.repository.consultation.model.v2.book.toDto
import com.elvarix.mobileandroid.data.repository.consultation.model.v2.book.toEntity
import com.elvarix.mobileandroid.data.repository.consultation.model.v2.timeslot.ConsultationDoctorResponse
import com.elvarix.mobileandroid.data.repository.consultation.model.v2.timeslot.ConsultationTimeSlotResponse
import com.elvarix.mobileandroid.data.repository.consultation.model.v2.timeslot.UpcomingConsultationResponse
import com.elvarix.mobileandroid.data.repository.consultation.remote.ConsultationV2Service
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationBookRequestEntity
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationBookResultEntity
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotRequestEntity
import javax.inject.Inject

class ConsultationV2DataSourceImpl @Inject constructor(
    private val consultationV2Service: ConsultationV2Service
) : ConsultationV2DataSource {
    override suspend fun getConsultationDoctorList(
        date: String,
        timezone: String,
        lat: String,
        lon: String
    ): List<ConsultationDoctorResponse> {
        return consultationV2Service.getConsultationDoctorList(date, timezone, lat, lon)
    }

    override suspend fun getUpcomingConsultation(
        status: String,
        filter: String,
        consultationType: String,
        page: Int,
        size: Int,
        sort: String,
        sortBy: String
    ): UpcomingConsultationResponse {
        // Arguments are passed by position, so their order must match the service method's
        // parameters. Swapping two String parameters such as sort and sortBy would compile but
        // send the wrong values.
        return consultationV2Service.getUpcomingConsultation(
            status,
            filter,
            consultationType,
            page,
            size,
            sort,
            sortBy
        )
    }

    override suspend fun getConsultationTimeSlots(request: ConsultationTimeSlotRequestEntity): ConsultationTimeSlotResponse {
        // ifEmpty sends an empty subscriptionId as null and passes any non-empty id unchanged. The
        // other fields are copied by name, with timeZone feeding the timezone argument.
        return consultationV2Service.getConsultationTimeSlots(
            id = request.id,
            date = request.date,
            timezone = request.timeZone,
            lat = request.lat,
            lon = request.lon,
            subscriptionId = request.subscriptionId.ifEmpty { null }
        )
    }

    override suspend fun bookConsultation(param: ConsultationBookRequestEntity): ConsultationBookResultEntity {
        // toDto and toEntity wrap the service call so callers stay in domain types.
        return consultationV2Service.bookConsultation(param.toDto()).toEntity()
    }
}
