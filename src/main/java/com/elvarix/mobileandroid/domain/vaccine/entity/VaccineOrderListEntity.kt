/*
 * Summarizes one vaccine order for a list: its item, its dates, its status and its current dose.
 */
package com.elvarix.mobileandroid.domain.vaccine.entity

import com.elvarix.mobileandroid.domain.orders.entity.OrderStatus
import java.time.LocalDate

data class VaccineOrderListEntity(
    val id: String,
    val orderItems: VaccineOrderItemsEntity,
    val rescheduleEligible: Boolean,
    val appointmentDate: LocalDate?,
    val purchaseDate: LocalDate?,
    val status: OrderStatus,
    val currentDose: Int
)
