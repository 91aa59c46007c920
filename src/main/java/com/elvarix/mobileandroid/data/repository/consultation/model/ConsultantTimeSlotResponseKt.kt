/*
 * Maps parsed timeslots to domain timeslot entities, and JvmName sets the name of the Java class
 * that holds this top-level function.
 */
@file:JvmName("ConsultantTimeSlotResponseKt")

package com.elvarix.mobileandroid.data.repository.consultation.model

import com.elvarix.mobileandroid.domain.consultation.entity.DoctorDetailsTimeslotEntity
import com.elvarix.mobileandroid.domain.consultation.entity.toTimeslotStatus

fun List<ConsultantTimeSlotResponse>.toDoctorDetailsTimeslotEntity(): List<DoctorDetailsTimeslotEntity> {
    // Order and count are kept, so an empty list maps to an empty list.
    return this.map {
        DoctorDetailsTimeslotEntity(
                availabilityId = it.availabilityId,
                timeslotStatus = it.timeslotStatus.toTimeslotStatus(),
                startTimeLocal = it.startTimeLocal,
                startTimeUtc = it.startTimeUtc
        )
    }
}
