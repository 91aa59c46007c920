/*
 * Maps a consultant response into a ConsultantEntity, building the clinic entity inline and
 * delegating the nested price and timeslot conversions to their own mappers.
 */
@file:JvmName("ConsultationResponseKt")

package com.elvarix.mobileandroid.data.repository.consultation.model

import com.elvarix.mobileandroid.domain.consultation.entity.ConsultantClinicEntity
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultantEntity

fun ConsultantResponse.toConsultantEntity(): ConsultantEntity {
    // Null text becomes an empty string, while coordinates that are null or not parseable as
    // numbers become null rather than zero; the distance is kept as its toString text.
    val clinicEntity = ConsultantClinicEntity(
        clinicId?: "",
        clinicName?: "",
        clinicDistanceInKm.toString(),
        clinicAddress?: "",
        clinicLatitude?.toDoubleOrNull(),
        clinicLongitude?.toDoubleOrNull()
    )
    // Price and timeslots stay null when missing from the response instead of getting empty
    // defaults.
    val priceEntity = priceDetails?.toConsultationPriceEntity()
    val timeslots = availableTimeslots?.toDoctorDetailsTimeslotEntity()
    // about is passed through unchanged, without the empty-string fallback used for the other text
    // fields.
    return ConsultantEntity(
        consultantId = consultantId?: "",
        imageUrl = consultantAvatarUrl?: "",
        name = consultantName?: "",
        specialization = consultantSpeciality?: "",
        qualification = consultantQualification?: "",
        about = consultantAbout,
        clinic = clinicEntity,
        priceDetails = priceEntity,
        timeSlots = timeslots
    )
}
