/*
 * Turns consultation data-source responses into domain results: it filters and orders the doctor
 * list by distance, unwraps the paged upcoming-consultation response into a flat list, and maps
 * time-slot results into entities. Booking returns the data source's result unchanged. Keeps no
 * state; every call goes straight to the single injected data source.
 */
package com.elvarix.mobileandroid.data.repository.consultation

import com.elvarix.mobileandroid.data.repository.consultation.model.v2.timeslot.toEntity
import com.elvarix.mobileandroid.domain.consultation.ConsultationV2Repository
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationBookRequestEntity
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationBookResultEntity
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationDoctorEntity
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotRequestEntity
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotResultEntity
import com.elvarix.mobileandroid.domain.consultation.entity.v2.UpcomingConsultationEntity

class ConsultationV2RepositoryImpl(
    private val consultationV2DataSource: ConsultationV2DataSource
) : ConsultationV2Repository {
    /**
     * The 100 km test uses the raw response's distance, so 100.0 passes and 100.5 is dropped.
     * Sorting runs after mapping, using each entity's distanceInKm.
     */
    override suspend fun getConsultationDoctorList(
        date: String,
        timezone: String,
        lat: String,
        lon: String
    ): List<ConsultationDoctorEntity> {
        // Doctors without a known distance count as 0 km; only those within 100 km are kept, nearest first
        return consultationV2DataSource.getConsultationDoctorList(
            date = date,
            timezone = timezone,
            lat = lat,
            lon = lon
        ).filter { (it.distanceInKm ?: 0.0) <= 100.00 }
            .map { data -> data.toEntity() }
            .sortedBy { it.distanceInKm }
    }

    /**
     * Paging and sorting arguments are forwarded unchanged, so the result holds only the requested
     * page's items, not the full set.
     */
    override suspend fun getUpcomingConsultation(
        status: String,
        filter: String,
        consultationType: String,
        page: Int,
        size: Int,
        sort: String,
        sortBy: String,
    ): List<UpcomingConsultationEntity> {
        // A response whose content is null gives an empty list rather than failing.
        return consultationV2DataSource.getUpcomingConsultation(
            status = status,
            filter = filter,
            consultationType = consultationType,
            page = page,
            size = size,
            sort = sort,
            sortBy = sortBy
        ).content.orEmpty().map { it.toEntity() }
    }

    override suspend fun getInConsultationTimeSlots(
        request: ConsultationTimeSlotRequestEntity
    ): ConsultationTimeSlotResultEntity = consultationV2DataSource.getConsultationTimeSlots(request).toEntity()

    /**
     * No mapping happens here, because the data source already returns the domain result type.
     */
    override suspend fun bookConsultation(request: ConsultationBookRequestEntity): ConsultationBookResultEntity =
        consultationV2DataSource.bookConsultation(
            param = request,
        )

}
