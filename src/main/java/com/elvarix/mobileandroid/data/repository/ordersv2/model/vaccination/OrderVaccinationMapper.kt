/*
 * Converts Gson-parsed vaccination orders, single or paged, into domain entities, replacing each
 * null with an empty string, zero, false or an empty list so the entities hold no nulls.
 */
package com.elvarix.mobileandroid.data.repository.ordersv2.model.vaccination

import com.elvarix.mobileandroid.data.base.PaginationResponse
import com.elvarix.mobileandroid.domain.base.PaginationEntity
import com.elvarix.mobileandroid.domain.ordersv2.entity.vaccination.OrderVaccinationEntity
import java.math.BigDecimal

/**
 * A missing page count becomes 0, and each content item goes through the single-order mapper
 * below.
 */
fun PaginationResponse<OrderVaccinationResponse>.toEntity(): PaginationEntity<OrderVaccinationEntity> {
    return PaginationEntity(
        totalPages = totalPages ?: 0,
        patientId = patientId ?: "",
        content = content?.map { it.toEntity() } ?: emptyList()
    )
}

fun OrderVaccinationResponse.toEntity(): OrderVaccinationEntity {
    // Only the first order item feeds the vaccine fields, so later items are dropped; with no
    // items, the names stay empty and both prices become zero.
    val orderItem = orderItems?.firstOrNull()
    // Appends seconds unless the value already has them, so "10:30" becomes "10:30:00". A
    // null or empty value stays empty.
    val appointmentDateFormatted = when {
        appointmentDate.isNullOrEmpty() -> ""
        appointmentDate.count { it == ':' } >= 2 -> appointmentDate
        else -> "$appointmentDate:00"
    }

    return OrderVaccinationEntity(
        id = id.orEmpty(),
        vaccineId = orderItem?.vaccineId.orEmpty(),
        vaccineName = orderItem?.name.orEmpty(),
        vaccineBrand = orderItem?.brand.orEmpty(),
        currentDose = currentDose ?: 0,
        numOfDoses = orderItem?.numOfDoses ?: 0,
        originalPrice = orderItem?.originalAmount ?: BigDecimal(0),
        actualPrice = orderItem?.actualAmount ?: BigDecimal(0),
        rescheduleEligible = rescheduleEligible ?: false,
        appointmentDate = appointmentDateFormatted,
        purchaseDate = purchaseDate.orEmpty(),
        status = status.orEmpty()
    )
}
