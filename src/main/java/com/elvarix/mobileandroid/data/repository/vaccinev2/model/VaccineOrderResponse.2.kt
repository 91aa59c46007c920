package com.elvarix.mobileandroid.data.repository.vaccinev2.model

import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationOrderEntity
import com.elvarix.mobileandroid.utils.toDate
import com.elvarix.mobileandroid.utils.toDateWithTimeZone
import java.util.TimeZone

/**
 * Missing text fields become orEmpty() values, missing amountOriginal, amountActual and amountTax
 * become 0, and missing lists become empty lists. promoCode is passed through and may stay null.
 */
fun VaccineOrderResponse.toEntity(): VaccinationOrderEntity {
    // Parses in UTC and returns epoch milliseconds, or null when toDateWithTimeZone gives no date.
    fun String.milliseconds(f: String): Long? {
        return this.toDateWithTimeZone(f, TimeZone.getTimeZone("UTC"))?.time
    }

    return VaccinationOrderEntity(
        orderId = orderId.orEmpty(),
        orderCreationDate = orderCreationDate.orEmpty(),
        orderStatus = orderStatus.orEmpty(),
        orderStatusNew = orderStatusNew.orEmpty(),
        appointmentCountDownTimerUTC = appointmentCountDownTimerUtc?.milliseconds("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSSX"),
        bookingCode = bookingCode.orEmpty(),
        appointmentClinicId = appointmentClinicId.orEmpty(),
        appointmentClinicName = appointmentClinicName.orEmpty(),
        appointmentClinicAddress = appointmentClinicAddress.orEmpty(),
        appointmentDoctorId = appointmentDoctorId.orEmpty(),
        appointmentDoctorName = appointmentDoctorName.orEmpty(),
        appointmentBookings = appointmentBookings?.map {
            // This field is parsed with three fraction digits, while the countdown timer uses
            // nine. A null datetime yields a booking with a null date.
            VaccinationOrderEntity.AppointmentBooking(
                it.appointmentDatetime?.toDate(format = "yyyy-MM-dd'T'HH:mm:ss.SSSX")
            )
        }.orEmpty(),
        amountOriginal = amountOriginal ?: 0,
        amountActual = amountActual ?: 0,
        amountTax = amountTax ?: 0,
        amountDiscount = amountDiscount.orEmpty(),
        amountFinal = amountFinal.orEmpty(),
        amountSavings = amountSavings.orEmpty(),
        orderItems = orderItems?.map {
            VaccinationOrderEntity.OrderItem(
                vaccineId = it.vaccineId.orEmpty(),
                name = it.name.orEmpty(),
                brand = it.brand.orEmpty(),
                originalAmount = it.originalAmount.orEmpty(),
                actualAmount = it.actualAmount.orEmpty(),
                numOfDoses = it.numOfDoses.orEmpty(),
            )
        }.orEmpty(),
        promoCode = promoCode,
    )
}
