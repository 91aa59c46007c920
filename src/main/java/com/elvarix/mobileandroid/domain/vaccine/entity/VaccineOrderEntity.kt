/*
 * Holds one vaccine order as plain data: its status and reschedule window, the booked clinic,
 * doctor and time slots, its price breakdown and its items.
 */
package com.elvarix.mobileandroid.domain.vaccine.entity

import java.math.BigDecimal

/**
 * Every field has a default (empty string, empty list or zero), so it can be built with no
 * arguments; only id, creation date, status, eligibility and items are fixed after creation.
 */
data class VaccineOrderEntity(
    val orderId: String = "",
    val orderCreationDate: String = "",
    val orderStatus: String = "",
    val rescheduleEligible: Boolean = false,
    var bookingCode: String = "",
    var appointmentCountDownTimer: String = "",
    var appointmentClinicId: String = "",
    var appointmentClinicName: String = "",
    var appointmentClinicAddress: String = "",
    var appointmentDoctorId: String = "",
    var appointmentDoctorName: String = "",
    var appointmentBookingDates: List<VaccineDateTime> = emptyList(),
    var amountOriginal: BigDecimal = BigDecimal.ZERO,
    var amountDiscount: BigDecimal = BigDecimal.ZERO,
    var amountTax: BigDecimal = BigDecimal.ZERO,
    var amountFinal: BigDecimal = BigDecimal.ZERO,
    var amountSavings: BigDecimal = BigDecimal.ZERO,
    val orderItems: List<VaccineOrderItemsEntity> = emptyList(),
    var rescheduleStartDate: String = "",
    var rescheduleLimitDate: String = "",

    )
