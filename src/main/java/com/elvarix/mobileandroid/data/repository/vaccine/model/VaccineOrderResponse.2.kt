package com.elvarix.mobileandroid.data.repository.vaccine.model

import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineDateTime
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderEntity
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderItemsEntity

import java.math.BigDecimal

/**
 * Maps the order response to the domain entity. Absent clinic and doctor fields become empty
 * strings, so the entity never carries null for them; the order totals are passed through as sent,
 * not recomputed from the items.
 */
fun VaccineOrderResponse.toVaccineOrderEntity() = VaccineOrderEntity(
    orderId = this.orderId,
    orderDate = this.orderCreationDate,
    status = this.orderStatus,
    countDownTimer = this.countDownTimerUTC,
    isEligibleForReschedule = this.rescheduleEligible,
    bookingCode = this.bookingCode,
    clinicId = this.clinicId ?: "",
    clinicName = this.clinicName ?: "",
    clinicAddress = this.clinicAddress ?: "",
    doctorId = this.appointmentDoctorId ?: "",
    doctorName = this.appointmentDoctorName ?: "",
    bookingDateTime = this.appointmentBookingDates.map { VaccineDateTime(rawBookingDateTime = it.appointmentDateTime) },
    totalOriginalPrice = this.amountOriginal,
    totalDiscountPrice = this.amountDiscount,
    tax = this.amountTax,
    totalFinalPrice = this.amountFinal,
    totalSavings = this.amountSavings,
    items = this.orderItems.map {
        // Absent item amounts fall back to BigDecimal.ZERO rather than null.
        VaccineOrderItemsEntity(
            vaccineId = it.vaccineId,
            name = it.name,
            brand = it.brand,
            totalDose = it.numOfDoses,
            originalPrice = it.originalAmount ?: BigDecimal.ZERO,
            price = it.actualAmount ?: BigDecimal.ZERO,
            thumbnailUrl = it.thumbnailUrl
        )
    },
    appointmentStartDate = this.rescheduleStartDate,
    appointmentEndDate = this.rescheduleLimitDate
)
