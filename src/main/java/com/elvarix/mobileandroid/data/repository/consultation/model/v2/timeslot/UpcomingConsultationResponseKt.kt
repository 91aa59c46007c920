/*
 * Maps an upcoming consultation from its network model to the domain entity, one field at a time.
 */
package com.elvarix.mobileandroid.data.repository.consultation.model.v2.timeslot

import com.elvarix.mobileandroid.domain.consultation.entity.v2.UpcomingConsultationEntity

/**
 * Unlike the time-slot mapper, nothing is defaulted here: nulls stay nulls and clinicDistance is
 * not replaced with 0.0. Code that uses the entity must therefore handle missing values itself.
 */
fun UpcomingConsultation.toEntity() = UpcomingConsultationEntity(
    doctorId = doctorId,
    doctorSip = doctorSip,
    doctorName = doctorName,
    doctorSpeciality = doctorSpeciality,
    doctorQualification = doctorQualification,
    doctorAvatarUrl = doctorAvatarUrl,
    clinicId = clinicId,
    clinicName = clinicName,
    clinicDistance = clinicDistance,
    clinicAddress = clinicAddress,
    allowReschedule = allowReschedule,
    consultationId = consultationId,
    consultationType = consultationType,
    consultationStatus = consultationStatus,
    consultationStartTimeUtc = consultationStartTimeUtc,
    totalAmount = totalAmount,
    currencyCode = currencyCode,
    currencyDisplay = currencyDisplay,
    orderStatus = orderStatus,
    healthPlanSubscriptionId = healthPlanSubscriptionId
)
