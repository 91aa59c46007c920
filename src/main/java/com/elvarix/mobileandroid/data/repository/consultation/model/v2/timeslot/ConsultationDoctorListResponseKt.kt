/*
 * Maps a doctor response to its domain entity, turning every null string into an empty string and
 * a missing distance into 0.0, so the entity never holds null for those fields.
 */
@file:JvmName("ConsultationDoctorListResponseKt")

package com.elvarix.mobileandroid.data.repository.consultation.model.v2.timeslot

import com.elvarix.mobileandroid.data.repository.consultation.model.toConsultationPriceEntity
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationDoctorEntity

/**
 * paymentSummary is the only field left nullable: it is converted only when present, so the
 * entity's summary is null whenever the JSON lacked it.
 */
fun ConsultationDoctorResponse.toEntity() = ConsultationDoctorEntity(
    doctorId = doctorId.orEmpty(),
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
    paymentSummary = paymentSummary?.toConsultationPriceEntity()
)
