/*
 * Converts a deserialized consultation time-slot response into its domain entity, replacing absent
 * values with empty or default ones so that no field of the result is left null.
 */
package com.elvarix.mobileandroid.data.repository.consultation.model.v2.timeslot

import com.elvarix.mobileandroid.data.repository.consultation.model.toEntity
import com.elvarix.mobileandroid.domain.consultation.entity.PaymentSummaryEntity
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationAvailableTimeSlotEntity
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotResultEntity

/**
 * Nullable strings become empty strings and a missing distance becomes 0.0, so the entity cannot
 * tell a missing value apart from a real empty or zero one.
 */
fun ConsultationTimeSlotResponse.toEntity(): ConsultationTimeSlotResultEntity {
    // mapNotNull drops any time-slot entry that is null or whose conversion yields null (for
    // example, [a, null, b] gives two entities). A null list falls back to DEFAULT_LIST, and a
    // null payment summary falls back to PaymentSummaryEntity.DEFAULT.
    return ConsultationTimeSlotResultEntity(
        doctorId = doctorId.orEmpty(),
        doctorSip = doctorSip.orEmpty(),
        doctorName = doctorName.orEmpty(),
        doctorSpeciality = doctorSpeciality.orEmpty(),
        doctorQualification = doctorQualification.orEmpty(),
        doctorAvatarUrl = doctorAvatarUrl.orEmpty(),
        clinicId = clinicId.orEmpty(),
        clinicName = clinicName.orEmpty(),
        clinicLatitude = clinicLatitude.orEmpty(),
        clinicLongitude = clinicLongitude.orEmpty(),
        distanceInKm = distanceInKm ?: 0.0,
        clinicAddr = clinicAddr.orEmpty(),
        about = about.orEmpty(),
        services = services.orEmpty(),
        availableTimeslots = availableTimeslots?.mapNotNull { it?.toEntity() } ?: ConsultationAvailableTimeSlotEntity.DEFAULT_LIST,
        paymentSummary = paymentSummary?.toEntity() ?: PaymentSummaryEntity.DEFAULT
    )
}
