/*
 * Converts consultation-order response models into domain entities, replacing each null field with
 * a fixed default so every mapped value is non-null.
 */
package com.elvarix.mobileandroid.data.repository.ordersv2.model.consultation

import com.elvarix.mobileandroid.data.base.PaginationResponse
import com.elvarix.mobileandroid.domain.base.PaginationEntity
import com.elvarix.mobileandroid.domain.ordersv2.entity.consultation.OrderConsultationEntity
import java.math.BigDecimal

/**
 * A null content list becomes an empty list; for example, null totalPages and null content give
 * totalPages 0 and no items.
 */
fun PaginationResponse<OrderConsultationResponse>.toEntity(): PaginationEntity<OrderConsultationEntity> =
    PaginationEntity(
        totalPages = totalPages ?: 0,
        patientId = patientId ?: "",
        content = content?.map(OrderConsultationResponse::toEntity).orEmpty()
    )

/**
 * Text fields default to empty strings, flags to false and totalAmount to zero; a null videoCall
 * still yields a VideoCall whose present is false.
 */
fun OrderConsultationResponse.toEntity(): OrderConsultationEntity = OrderConsultationEntity(
    orderId = orderId ?: "",
    doctorSpeciality = doctorSpeciality ?: "",
    consultationStatus = consultationStatus ?: "",
    orderStatus = orderStatus ?: "",
    allowReschedule = allowReschedule ?: false,
    videoCall = OrderConsultationEntity.VideoCall(
        present = videoCall?.present ?: false
    ),
    doctorId = doctorId ?: "",
    doctorName = doctorName ?: "",
    consultationId = consultationId ?: "",
    consultationType = consultationType ?: "",
    consultationStartTimeUtc = consultationStartTimeUtc ?: "",
    totalAmount = totalAmount ?: BigDecimal(0),
    currencyCode = currencyCode ?: "",
    currencyDisplay = currencyDisplay ?: ""
)
