/*
 * Implements the domain vaccine repository over the v2 Retrofit service. Each method makes a
 * single service call and converts the returned response objects into domain entities through
 * their toEntity extensions. Nullable collections in a response become empty lists or maps, so
 * callers never receive null. The class holds no state of its own beyond the injected service.
 */
package com.elvarix.mobileandroid.data.repository.vaccinev2

import com.elvarix.mobileandroid.data.repository.vaccinev2.model.VaccineOrderRequestBody
import com.elvarix.mobileandroid.data.repository.vaccinev2.model.toEntity
import com.elvarix.mobileandroid.data.repository.vaccinev2.service.VaccineV2Service
import com.elvarix.mobileandroid.domain.vaccinev2.VaccineV2Repository
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationClinicEntity
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationClinicTimeSlotEntity
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationOrderEntity
import com.elvarix.mobileandroid.utils.toLocalDate

import java.time.LocalDate

import javax.inject.Inject

class VaccineV2RepositoryImpl @Inject constructor(
    private val service: VaccineV2Service
) : VaccineV2Repository {
    /**
     * A null businessId is passed through to the service unchanged, and each catalogue item is
     * mapped one to one.
     */
    override suspend fun getVaccinationCatalogue(businessId: String?): List<VaccinationCatalogueItemEntity> {
        return service.getVaccinationCatalogue(businessId).map { it.toEntity() }
    }

    override suspend fun getVaccinationAvailableClinics(
        vaccineId: String?,
        lon: Double,
        lat: Double,
        date: String?
    ): List<VaccinationClinicEntity> {
        // If the response has no clinics field, the result is an empty list instead of null.
        return service.getVaccinationClinicSlot(vaccineId, lon, lat, date).clinics?.map { it.toEntity() } ?: emptyList()
    }

    override suspend fun getVaccinationClinicAvailableTimeSlots(
        clinicId: String?,
        date: String?,
        lon: Double,
        lat: Double
    ): Map<LocalDate, List<VaccinationClinicTimeSlotEntity>> {
        // The service takes clinicId, date, lon and lat in that order, which differs from the
        // clinic search call above, where the date comes last.
        return service.getVaccinationClinicTimeSlot(clinicId, date, lon, lat)
            .availableTimeslots?.associate {
                // An entry with no date is filed under today's date. Several undated entries
                // therefore collapse into a single key, and only the last one survives.
                val availableDate = it.date?.toLocalDate("yyyy-MM-dd") ?: LocalDate.now()
                // A date with a null timeslots list still appears in the map, but its value is an
                // empty list.
                val timeslot = it.timeslots?.map { time -> time.toEntity() } ?: emptyList()

                availableDate to timeslot
            } ?: emptyMap()
    }

    override suspend fun createVaccinationOrder(
        patientId: String?,
        refereeId: String?,
        outletId: String?,
        doctorId: String?,
        serviceId: String?,
        scheduleId: String?,
        hourStart: String?,
        hourEnd: String?,
        vaccineId: String?,
        appointmentDatetime: String?,
        vaccinationEligible: Boolean,
        promoCode: String?,
        userConsentAtUtc: String?
    ): VaccinationOrderEntity {
        // The arguments are passed positionally, so their order here must match the constructor of
        // VaccineOrderRequestBody exactly. Swapping two adjacent String fields, such as hourStart
        // and hourEnd, would still compile but send the wrong values.
        val request = VaccineOrderRequestBody(
            patientId,
            refereeId,
            outletId,
            doctorId,
            serviceId,
            scheduleId,
            hourStart,
            hourEnd,
            vaccineId,
            appointmentDatetime,
            vaccinationEligible,
            promoCode,
            userConsentAtUtc
        )
        return service.createVaccinationOrder(request).toEntity()
    }
}
