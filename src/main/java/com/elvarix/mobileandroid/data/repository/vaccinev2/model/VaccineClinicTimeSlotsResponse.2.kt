package com.elvarix.mobileandroid.data.repository.vaccinev2.model

import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationClinicTimeSlotEntity

/**
 * Null fields become empty strings, so the entity never holds null. Arguments are positional, so
 * their order must match the constructor.
 */
fun VaccineClinicTimeSlotsResponse.AvailableTimeslot.Timeslot.toEntity(): VaccinationClinicTimeSlotEntity {
    return VaccinationClinicTimeSlotEntity(
        this.doctorId.orEmpty(),
        this.scheduleDocId.orEmpty(),
        this.timeStart.orEmpty(),
        this.hourStart.orEmpty(),
        this.hourEnd.orEmpty()
    )
}
