/*
 * Maps a vaccination order-detail response into the domain VaccinationOrderDetailEntity in a
 * single pass. Nullable top-level fields go through the orEmpty helper. The vaccine fields come
 * only from the first order item, and each appointment booking is copied with its datetime
 * normalised to carry seconds.
 */
package com.elvarix.mobileandroid.data.repository.orderdetail.model.vaccination

import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.domain.orderdetail.entity.VaccinationOrderDetailEntity

fun VaccinationOrderDetailResponse.toEntity(): VaccinationOrderDetailEntity {
    // Only the first entry of orderItems feeds vaccineId, name, brand, the two amounts and the
    // dose count, and any later items are dropped. A null or empty list leaves primaryItem null,
    // so each of those fields gets orEmpty applied to null.
    val primaryItem = orderItems?.firstOrNull()
    return VaccinationOrderDetailEntity(
        orderId = orderId.orEmpty(),
        orderStatusNew = orderStatusNew.orEmpty(),
        orderStatus = orderStatus.orEmpty(),
        orderStatusAxWay = orderStatusAxWay.orEmpty(),
        orderCreationDate = orderCreationDate.orEmpty(),
        vaccineId = primaryItem?.vaccineId.orEmpty(),
        name = primaryItem?.name.orEmpty(),
        brand = primaryItem?.brand.orEmpty(),
        originalAmount = primaryItem?.originalAmount.orEmpty(),
        actualAmount = primaryItem?.actualAmount.orEmpty(),
        numOfDoses = primaryItem?.numOfDoses.orEmpty(),
        appointmentCountDownTimerUtc = appointmentCountDownTimerUtc.orEmpty(),
        bookingCode = bookingCode.orEmpty(),
        bookingCodeAxWay = bookingCodeAxWay.orEmpty(),
        appointmentClinicId = appointmentClinicId.orEmpty(),
        appointmentClinicName = appointmentClinicName.orEmpty(),
        appointmentClinicAddress = appointmentClinicAddress.orEmpty(),
        appointmentDoctorId = appointmentDoctorId.orEmpty(),
        appointmentDoctorName = appointmentDoctorName.orEmpty(),
        appointmentBookings = (appointmentBookings ?: emptyList()).map {
            // A null booking list becomes an empty one, and each booking maps one-to-one. The
            // seconds rule counts colons: "10:30" has one and becomes "10:30:00", "10:30:15" has
            // two and is kept, and a value with no colon such as "10" only gains ":00".
            VaccinationOrderDetailEntity.AppointmentBooking(
                appointmentDatetime = it.appointmentDatetime.let { dt ->
                    // Append seconds unless already present; missing values stay empty
                    if (dt.isNullOrEmpty()) "" else if (dt.count { c -> c == ':' } >= 2) dt else "$dt:00"
                }
            )
        },
        rescheduleEligible = rescheduleEligible.orEmpty(),
        rescheduleStartDate = rescheduleStartDate.orEmpty(),
        rescheduleLimitDate = rescheduleLimitDate.orEmpty(),
        amountOriginal = amountOriginal.orEmpty(),
        amountActual = amountActual.orEmpty(),
        amountTax = amountTax.orEmpty(),
        amountTaxPpn = amountTaxPpn.orEmpty(),
        amountTaxLevied = amountTaxLevied.orEmpty(),
        amountTaxTotal = amountTaxTotal.orEmpty(),
        amountDiscount = amountDiscount.orEmpty(),
        amountSavings = amountSavings.orEmpty(),
        amountFinal = amountFinal.orEmpty(),
        promoCode = promoCode.orEmpty(),
        promoAmount = promoAmount.orEmpty(),
    )
}
