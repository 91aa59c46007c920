/*
 * Builds the checkout request body from the checkout use-case parameter. It nests an appointment
 * part and a referral part, and maps the domain transaction type to the wire enum.
 */
package com.elvarix.mobileandroid.data.repository.cart.model

import com.elvarix.mobileandroid.domain.cart.entity.CartTransactionType
import com.elvarix.mobileandroid.domain.cart.usecase.CheckoutCartUseCase

import java.text.SimpleDateFormat

fun CheckoutCartUseCase.Param.toCheckoutCartBody(): CheckoutCartBody {
    // Arguments are positional, so their order must match CheckoutCartBody's constructor.
    // SimpleDateFormat prints the appointment date as yyyy-MM-dd text in the device's default time
    // zone.
    return CheckoutCartBody(
        receiveResultAtClinicFlag,
        CheckoutCartAppointmentBody(
            SimpleDateFormat("yyyy-MM-dd").format(appointmentDate),
            appointmentType,
            appointmentClinicId,
        ),
        CheckoutCartReferralBody(
            referralType
        ),
        when (transactionType) {
            // This when has no else branch, so any new CartTransactionType case must be mapped
            // here before the code compiles.
            CartTransactionType.LabTest -> TransactionType.LAB_TEST
            CartTransactionType.LabTestWellness -> TransactionType.LAB_TEST_WELLNESS
            CartTransactionType.Vaccination -> TransactionType.VACCINATION
            CartTransactionType.DoctorConsultOffline -> TransactionType.DOCTOR_CONSULT_OFFLINE
            CartTransactionType.DoctorConsultOnline -> TransactionType.DOCTOR_CONSULT_ONLINE
            CartTransactionType.LabTestHealthPlan -> TransactionType.LAB_TEST_HEALTH_PLAN
            CartTransactionType.DoctorConsultHealthPlan -> TransactionType.DOCTOR_CONSULT_HEALTH_PLAN
        },
        promoCode,
        userConsentAtUtc,
    )
}
