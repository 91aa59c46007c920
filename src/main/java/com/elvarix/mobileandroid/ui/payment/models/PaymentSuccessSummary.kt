/*
 * Gathers into one immutable value a booking's date, timeslots, clinic, address and lab, along
 * with several flow flags, vaccine details, the cart items, the chosen PaymentOption and the
 * total.
 */
package com.elvarix.mobileandroid.ui.payment.models

import com.elvarix.mobileandroid.domain.cart.entity.CartItemEntity
import java.math.BigDecimal

/**
 * Every field except totalAmount has a default, so callers must always supply the total. The
 * string fields default to empty text but still accept null.
 */
data class PaymentSuccessSummary(
    val selectedDate: String? = "",
    val selectedTimeslot: String? = "",
    val selectedTimeslotTwo: String? = "",
    val selectedClinic: String? = "",
    val address: String? = "",
    val labId: String? = "",
    val forCreateOrder: Boolean = false,
    val forReschedule: Boolean = false,
    val referralType: Boolean = false,
    val isHomeService: Boolean = false,
    val isSecondVisit: Boolean = false,
    val forVaccine: Boolean = false,
    val vaccineName: String? = "",
    val vaccineBrand: String? = "",
    val vaccineDoctor: String? = "",
    val testItems: List<CartItemEntity> = listOf(),
    val paymentType: PaymentOption? = null,
    val totalAmount: BigDecimal,
) {
    companion object {
        /**
         * Repeats the constructor defaults and adds a zero total, giving a ready-made starting
         * instance that copy() can adjust.
         */
        val DEFAULT = PaymentSuccessSummary(
            selectedDate = "",
            selectedTimeslot = "",
            selectedTimeslotTwo = "",
            selectedClinic = "",
            address = "",
            labId = "",
            forCreateOrder = false,
            forReschedule = false,
            referralType = false,
            isHomeService = false,
            isSecondVisit = false,
            forVaccine = false,
            vaccineName = "",
            vaccineBrand = "",
            vaccineDoctor = "",
            testItems = emptyList(),
            paymentType = null,
            totalAmount = BigDecimal(0)
        )
    }
}
