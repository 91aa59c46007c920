/*
 * Converts the reschedule JSON model into the domain RescheduleEntity, passing each nullable field
 * through orEmpty before handing it on.
 */
package com.elvarix.mobileandroid.data.repository.orders.model

import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.domain.orders.entity.RescheduleEntity

/**
 * Totals keep only their digits before parsing, so "Rp 150.000" becomes "150000" and then 150000.
 * A null total, text with no digits, or more digits than an Int can hold each gives 0. A null item
 * list maps to null and then becomes empty through orEmpty.
 */
internal fun RescheduleResponse.toEntity(): RescheduleEntity = RescheduleEntity(
    rescheduleFeeRequired,
    id.orEmpty(),
    orderId.orEmpty(),
    orderType.orEmpty(),
    appointmentDate,
    appointmentDate2.orEmpty(),
    rescheduleOrderId.orEmpty(),
    rescheduleOrderStatus.orEmpty(),
    rescheduleAppointmentDate.orEmpty(),
    rescheduleAppointmentDate2.orEmpty(),
    rescheduleItems?.map {
        RescheduleEntity.RescheduleItems(
            id = it.id.orEmpty(),
            type = it.type.orEmpty(),
            name = it.name.orEmpty(),
            typeId = it.typeId.orEmpty(),
            eventId = it.eventId.orEmpty(),
            quantity = it.quantity.orEmpty(),
            priceActual = it.priceActual.orEmpty(),
            priceOriginal = it.priceOriginal.orEmpty()
        )
    }.orEmpty(),
    amountPPN = amountPPN.orEmpty(),
    amountPPNFree = amountPPNFree.orEmpty(),
    amountPPNLevied = amountPPNLevied.orEmpty(),
    // amounts arrive formatted; only their digits are parsed
    totalAmountPPN = totalAmountPPN?.filter { it.isDigit() }?.toIntOrNull() ?: 0,
    totalAmount = totalAmount?.filter { it.isDigit() }?.toIntOrNull() ?: 0
)
