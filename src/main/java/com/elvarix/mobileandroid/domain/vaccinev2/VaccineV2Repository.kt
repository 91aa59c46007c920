/*
 * Declares the suspend data operations of the vaccination v2 flow: fetching the catalogue, finding
 * clinics near a position, listing a clinic's time slots and creating an order. Ids carried on
 * earlier results, such as vaccineId and serviceId on catalogue items and clinicId on clinics,
 * match parameters of the later calls.
 */
package com.elvarix.mobileandroid.domain.vaccinev2

import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationClinicEntity
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationClinicTimeSlotEntity
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationOrderEntity

import java.time.LocalDate

interface VaccineV2Repository {
    suspend fun getVaccinationCatalogue(businessId: String?): List<VaccinationCatalogueItemEntity>
    suspend fun getVaccinationAvailableClinics(
        vaccineId: String?,
        lon: Double,
        lat: Double,
        date: String?
    ): List<VaccinationClinicEntity>

    /**
     * Slots come back grouped per calendar day, keyed by LocalDate.
     */
    suspend fun getVaccinationClinicAvailableTimeSlots(
        clinicId: String?,
        date: String?,
        lon: Double,
        lat: Double
    ): Map<LocalDate, List<VaccinationClinicTimeSlotEntity>>
    /**
     * Every parameter is a nullable String except vaccinationEligible, which must always be given.
     */
    suspend fun createVaccinationOrder(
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
    ): VaccinationOrderEntity
}
