/*
 * Holds one vaccination order's details as an immutable value extending OrderDetailEntity,
 * overriding its orderId and orderStatusNew. Every property has a default, so the class can be
 * built with no arguments and changed through the data-class copy.
 */
package com.elvarix.mobileandroid.domain.orderdetail.entity

import java.math.BigDecimal

/**
 * Defaults are empty strings, BigDecimal.ZERO, an empty booking list and false for
 * rescheduleEligible. Dates are kept as plain strings. Generated equality compares BigDecimal
 * properties with equals, so 1.0 and 1.00 differ.
 */
data class VaccinationOrderDetailEntity(
    override val orderId: String = "",
    override val orderStatusNew: String = "",
    val orderStatus: String = "",
    val orderStatusAxWay: String = "",
    val orderCreationDate: String = "",
    val vaccineId: String = "",
    val name: String = "",
    val brand: String = "",
    val originalAmount: BigDecimal = BigDecimal.ZERO,
    val actualAmount: BigDecimal = BigDecimal.ZERO,
    val numOfDoses: Int = 0,
    val appointmentCountDownTimerUtc: String = "",
    val bookingCode: String = "",
    val bookingCodeAxWay: String = "",
    val appointmentClinicId: String = "",
    val appointmentClinicName: String = "",
    val appointmentClinicAddress: String = "",
    val appointmentDoctorId: String = "",
    val appointmentDoctorName: String = "",
    val appointmentBookings: List<AppointmentBooking> = listOf(),
    val rescheduleEligible: Boolean = false,
    val rescheduleStartDate: String = "",
    val rescheduleLimitDate: String = "",
    val amountOriginal: BigDecimal = BigDecimal.ZERO,
    val amountActual: BigDecimal = BigDecimal.ZERO,
    val amountTax: BigDecimal = BigDecimal.ZERO,
    val amountTaxPpn: BigDecimal = BigDecimal.ZERO,
    val amountTaxLevied: BigDecimal = BigDecimal.ZERO,
    val amountTaxTotal: BigDecimal = BigDecimal.ZERO,
    val amountDiscount: BigDecimal = BigDecimal.ZERO,
    val amountSavings: BigDecimal = BigDecimal.ZERO,
    val amountFinal: BigDecimal = BigDecimal.ZERO,
    val promoCode: String = "",
    val promoAmount: BigDecimal = BigDecimal.ZERO
) : OrderDetailEntity() {
    // Each appointmentBookings entry carries one appointment date-time string, empty by default.
    data class AppointmentBooking(
        val appointmentDatetime: String = ""
    )
}
