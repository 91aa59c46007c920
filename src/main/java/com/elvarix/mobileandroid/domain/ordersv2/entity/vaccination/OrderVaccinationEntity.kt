/*
 * Holds one vaccination order's details as read-only values, with a default for every field.
 */
package com.elvarix.mobileandroid.domain.ordersv2.entity.vaccination

import java.math.BigDecimal

/**
 * As a data class it gets value-based equals, hashCode and copy; the prices compare with
 * BigDecimal.equals, so 1.0 and 1.00 count as different.
 */
data class OrderVaccinationEntity(
    val id: String = "",
    val vaccineId: String = "",
    val vaccineName: String = "",
    val vaccineBrand: String = "",
    val currentDose: Int = 0,
    val numOfDoses: Int = 0,
    val originalPrice: BigDecimal = BigDecimal(0),
    val actualPrice: BigDecimal = BigDecimal(0),
    val rescheduleEligible: Boolean = false,
    val appointmentDate: String = "",
    val purchaseDate: String = "",
    val status: String = "",
)
