/*
 * Converts a booking response into the domain result entity and fills every missing field with a
 * fallback, so the entity always gets a value. The JvmName annotation fixes the Java-facing class
 * name as ConsultationBookResponseKt.
 */
@file:JvmName("ConsultationBookResponseKt")

package com.elvarix.mobileandroid.data.repository.consultation.model.v2.book

import com.elvarix.mobileandroid.data.repository.consultation.model.toEntity
import com.elvarix.mobileandroid.domain.consultation.entity.PaymentSummaryEntity
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationBookResultEntity

fun ConsultationBookResponse.toEntity(): ConsultationBookResultEntity {
    // Each string falls back to "" through orEmpty. The payment summary uses its own toEntity
    // mapper, and a null summary becomes PaymentSummaryEntity.DEFAULT instead.
    return  ConsultationBookResultEntity(
        clinicAddr = clinicAddr.orEmpty(),
        clinicId = clinicId.orEmpty(),
        clinicName = clinicName.orEmpty(),
        consultationId = consultationId.orEmpty(),
        consultationStartTimeUtc = consultationStartTimeUtc.orEmpty(),
        consultationType = consultationType.orEmpty(),
        doctorId = doctorId.orEmpty(),
        doctorName = doctorName.orEmpty(),
        orderId = orderId.orEmpty(),
        orderStatus = orderStatus.orEmpty(),
        orderType = orderType.orEmpty(),
        paymentStatus = paymentStatus.orEmpty(),
        paymentSummary = paymentSummary?.toEntity()?: PaymentSummaryEntity.DEFAULT
    )
}
