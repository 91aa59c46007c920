/*
 * Holds the server's vaccine order payload and converts it into the domain VaccineOrderEntity.
 * Gson fills VaccineOrderResponse by matching the kebab-case JSON keys in its SerializedName
 * annotations. toVaccineOrderEntity then copies the fields across: null text becomes an empty
 * string, null item amounts become zero, booking dates become VaccineDateTime values and items
 * become VaccineOrderItemsEntity values.
 */
package com.elvarix.mobileandroid.data.repository.vaccine.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineDateTime
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderEntity
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderItemsEntity

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and a key missing from the JSON keeps its default: "", false, BigDecimal.ZERO or an empty list.
 * The clinic and doctor fields are nullable, so the mapper has to replace null with an empty
 * string. Amounts are BigDecimal, so a value such as 12.50 keeps its exact decimal digits instead
 * of being rounded as a binary float would be.
 */
data class VaccineOrderResponse (
    @SerializedName("order-id")
    val orderId: String = "",

    @SerializedName("order-creation-date")
    val orderCreationDate: String = "",

    @SerializedName("order-status")
    val orderStatus: String = "",

    @SerializedName("appointment-count-down-timer-utc")
    val countDownTimerUTC: String = "",

    @SerializedName("reschedule-eligible")
    val rescheduleEligible: Boolean = false,

    @SerializedName("booking-code")
    val bookingCode: String = "",

    @SerializedName("appointment-clinic-id")
    var clinicId: String? = "",

    @SerializedName("appointment-clinic-name")
    var clinicName: String? = "",

    @SerializedName("appointment-clinic-address")
    var clinicAddress: String? = "",

    @SerializedName("appointment-doctor-id")
    var appointmentDoctorId: String? = "",

    @SerializedName("appointment-doctor-name")
    var appointmentDoctorName: String? = "",

    @SerializedName("appointment-bookings")
    var appointmentBookingDates: List<VaccineAppointmentDate> = listOf(),

    @SerializedName("amount-original")
    var amountOriginal: BigDecimal = BigDecimal.ZERO,

    @SerializedName("amount-actual")
    var amountActual: BigDecimal = BigDecimal.ZERO,

    @SerializedName("amount-tax")
    var amountTax: BigDecimal = BigDecimal.ZERO,

    @SerializedName("amount-discount")
    var amountDiscount: BigDecimal = BigDecimal.ZERO,

    @SerializedName("amount-final")
    var amountFinal: BigDecimal = BigDecimal.ZERO,

    @SerializedName("amount-savings")
    var amountSavings: BigDecimal = BigDecimal.ZERO,

    @SerializedName("order-items")
    val orderItems: List<VaccineOrderItems> = listOf(),

    @SerializedName("reschedule-start-date")
    var rescheduleStartDate: String = "",

    @SerializedName("reschedule-limit-date")
    var rescheduleLimitDate: String = "",
)

/**
 * Each nullable clinic and doctor field is passed through the elvis operator, so the entity only
 * ever receives non-null strings. For example, a null clinicName arrives as "". Each booking date
 * keeps only its appointmentDateTime, and the list order is preserved.
 */
fun VaccineOrderResponse.toVaccineOrderEntity() = VaccineOrderEntity(
    orderId = this.orderId,
    orderCreationDate = this.orderCreationDate,
    orderStatus = this.orderStatus,
    appointmentCountDownTimer = this.countDownTimerUTC,
    rescheduleEligible = this.rescheduleEligible,
    bookingCode = this.bookingCode,
    appointmentClinicId = this.clinicId ?: "",
    appointmentClinicName = this.clinicName ?: "",
    appointmentClinicAddress = this.clinicAddress ?: "",
    appointmentDoctorId = this.appointmentDoctorId ?: "",
    appointmentDoctorName = this.appointmentDoctorName ?: "",
    appointmentBookingDates = this.appointmentBookingDates.map { VaccineDateTime(appointmentDateTime = it.appointmentDateTime) },
    amountOriginal = this.amountOriginal,
    amountDiscount = this.amountDiscount,
    amountTax = this.amountTax,
    amountFinal = this.amountFinal,
    amountSavings = this.amountSavings,
    orderItems = this.orderItems.map {
        // originalAmount and actualAmount fall back to BigDecimal.ZERO when an item's value is
        // null. For example, an item with no original amount gets originalAmount 0. The item's
        // other fields are copied as they are.
        VaccineOrderItemsEntity(
            vaccineId = it.vaccineId,
            name = it.name,
            brand = it.brand,
            numOfDoses = it.numOfDoses,
            originalAmount = it.originalAmount ?: BigDecimal.ZERO,
            actualAmount = it.actualAmount ?: BigDecimal.ZERO,
            thumbnailUrl = it.thumbnailUrl
        )
    },
    rescheduleStartDate = this.rescheduleStartDate,
    rescheduleLimitDate = this.rescheduleLimitDate
)
