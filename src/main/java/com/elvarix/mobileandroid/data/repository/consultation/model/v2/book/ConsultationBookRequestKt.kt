/*
 * Maps the domain booking entity onto the ConsultationBookRequest DTO field by field; JvmName
 * fixes the Java class name holding this function.
 */
@file:JvmName("ConsultationBookRequestKt")

package com.elvarix.mobileandroid.data.repository.consultation.model.v2.book

import com.elvarix.mobileandroid.data.repository.consultation.model.toDto
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationBookRequestEntity

/**
 * Only paymentSummary is converted, not copied, via the imported toDto that its receiver type
 * selects.
 */
fun ConsultationBookRequestEntity.toDto() = ConsultationBookRequest(
    clinicAddr = clinicAddr,
    clinicId = clinicId,
    clinicName = clinicName,
    consultationId = consultationId,
    consultationStartTimeUtc = consultationStartTimeUtc,
    doctorId = doctorId,
    doctorName = doctorName,
    doctorSpeciality = doctorSpeciality,
    doctorQualification = doctorQualification,
    paymentSummary = paymentSummary.toDto(),
    patientId = patientId,
    serviceId = serviceId,
    scheduleId = scheduleId,
    hourStart = hourStart,
    hourEnd = hourEnd
)
