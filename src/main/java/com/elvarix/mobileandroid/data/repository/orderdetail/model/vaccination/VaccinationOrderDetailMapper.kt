package com.elvarix.mobileandroid.data.repository.orderdetail.model.vaccination

import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.domain.orderdetail.entity.VaccinationOrderDetailEntity

/**
 * Maps the response into the domain entity, sending each nullable field through orEmpty(); a null
 * booking list becomes an empty list.
 */
fun VaccinationOrderDetailResponse.toEntity(): VaccinationOrderDetailEntity {
    // Only the first order item feeds the vaccine and price fields, and any further items are
    // ignored. A null or empty item list leaves those fields at their orEmpty() fallback.
    val primaryItem = orderItems?.firstOrNull()
    return VaccinationOrderDetailEntity(
        orderId = orderId.orEmpty(),
        orderStatusNew = orderStatusNew.orEmpty(),
        orderStatus = orderStatus.orEmpty(),
        orderStatusAxWay = orderStatusAxWay.orEmpty(),
        orderCreationDate = orderCreationDate.orEmpty(),
        vaccineId = primaryItem?.vaccineId.orEmpty(),
        vaccineName = primaryItem?.name.orEmpty(),
        vaccineBrand = primaryItem?.brand.orEmpty(),
        originalPrice = primaryItem?.originalAmount.orEmpty(),
        actualPrice = primaryItem?.actualAmount.orEmpty(),
        numOfDoses = primaryItem?.numOfDoses.orEmpty(),
        appointmentCountdownUtc = appointmentCountDownTimerUtc.orEmpty(),
        bookingCode = bookingCode.orEmpty(),
        bookingCodeAxWay = bookingCodeAxWay.orEmpty(),
        clinicId = appointmentClinicId.orEmpty(),
        clinicName = appointmentClinicName.orEmpty(),
        clinicAddress = appointmentClinicAddress.orEmpty(),
        doctorId = appointmentDoctorId.orEmpty(),
        doctorName = appointmentDoctorName.orEmpty(),
        appointmentBookings = (appointmentBookings ?: emptyList()).map {
            // Each booking keeps only its time, with ":00" seconds added, so "09:30" becomes
            // "09:30:00".
            VaccinationOrderDetailEntity.AppointmentBooking(
                datetime = it.appointmentDatetime.let { dt ->
                    // Append seconds unless already present; missing values stay empty
                    if (dt.isNullOrEmpty()) "" else if (dt.endsWith(":00")) dt else "$dt:00"
                }
            )
        },
        rescheduleEligible = rescheduleEligible.orEmpty(),
        allowRescheduleStartDate = rescheduleStartDate.orEmpty(),
        allowRescheduleLimitDate = rescheduleLimitDate.orEmpty(),
        orderAmountOriginal = amountOriginal.orEmpty(),
        orderAmountActual = amountActual.orEmpty(),
        orderAmountTax = amountTax.orEmpty(),
        orderAmountTaxPpn = amountTaxPpn.orEmpty(),
        orderAmountTaxLevied = amountTaxLevied.orEmpty(),
        orderAmountTaxTotal = amountTaxTotal.orEmpty(),
        orderAmountDiscount = amountDiscount.orEmpty(),
        orderAmountSavings = amountSavings.orEmpty(),
        orderAmountFinal = amountFinal.orEmpty(),
        promoCode = promoCode.orEmpty(),
        promoAmount = promoAmount.orEmpty(),
    )
}
