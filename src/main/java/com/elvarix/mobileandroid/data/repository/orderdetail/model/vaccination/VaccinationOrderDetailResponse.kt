/*
 * Describes the JSON body of a vaccination order detail as plain Gson-mapped data classes. The
 * outer class holds order, booking, clinic, reschedule and amount fields, and nests lists of order
 * items and appointment bookings. Each property maps a hyphenated JSON key through
 * @SerializedName, and no code here parses, checks or derives any value.
 */
package com.elvarix.mobileandroid.data.repository.orderdetail.model.vaccination

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every property is nullable, so a key that is missing or sent as null arrives as null and callers
 * must handle it. Money fields use BigDecimal, which Gson builds from the number's text rather
 * than through a double, so decimals keep their exact digits. Dates and times stay unparsed
 * strings.
 */
data class VaccinationOrderDetailResponse(
    @SerializedName("order-id")
    val orderId: String?,
    @SerializedName("order-status")
    val orderStatus: String?,
    @SerializedName("order-status-new")
    val orderStatusNew: String?,
    @SerializedName("order-status-axway")
    val orderStatusAxWay: String?,
    @SerializedName("order-creation-date")
    val orderCreationDate: String?,
    @SerializedName("order-items")
    val orderItems: List<OrderItem>?,
    @SerializedName("appointment-count-down-timer-utc")
    val appointmentCountDownTimerUtc: String?,
    @SerializedName("booking-code")
    val bookingCode: String?,
    @SerializedName("booking-code-axway")
    val bookingCodeAxWay: String?,
    @SerializedName("appointment-clinic-id")
    val appointmentClinicId: String?,
    @SerializedName("appointment-clinic-name")
    val appointmentClinicName: String?,
    @SerializedName("appointment-clinic-address")
    val appointmentClinicAddress: String?,
    @SerializedName("appointment-doctor-id")
    val appointmentDoctorId: String?,
    @SerializedName("appointment-doctor-name")
    val appointmentDoctorName: String?,
    @SerializedName("appointment-bookings")
    val appointmentBookings: List<AppointmentBooking>?,
    @SerializedName("reschedule-eligible")
    val rescheduleEligible: Boolean?,
    @SerializedName("reschedule-start-date")
    val rescheduleStartDate: String?,
    @SerializedName("reschedule-limit-date")
    val rescheduleLimitDate: String?,
    @SerializedName("amount-original")
    val amountOriginal: BigDecimal?,
    @SerializedName("amount-actual")
    val amountActual: BigDecimal?,
    @SerializedName("amount-tax")
    val amountTax: BigDecimal?,
    @SerializedName("amount-tax-ppn")
    val amountTaxPpn: BigDecimal?,
    @SerializedName("amount-tax-levied")
    val amountTaxLevied: BigDecimal?,
    @SerializedName("amount-tax-total")
    val amountTaxTotal: BigDecimal?,
    @SerializedName("amount-discount")
    val amountDiscount: BigDecimal?,
    @SerializedName("amount-savings")
    val amountSavings: BigDecimal?,
    @SerializedName("amount-final")
    val amountFinal: BigDecimal?,
    @SerializedName("promo-code")
    val promoCode: String?,
    @SerializedName("promo-amount")
    val promoAmount: BigDecimal?,
) {

    // One entry of the order-items array. It keeps its own original and actual amounts beside the
    // order totals, and numOfDoses is a nullable Int that stays null when the key is absent.
    data class OrderItem(
        @SerializedName("vaccine-id")
        val vaccineId: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("brand")
        val brand: String?,
        @SerializedName("original-amount")
        val originalAmount: BigDecimal?,
        @SerializedName("actual-amount")
        val actualAmount: BigDecimal?,
        @SerializedName("num-of-doses")
        val numOfDoses: Int?,
    )

    // Wraps a single appointment-datetime string, so appointmentBookings holds one object per
    // element of the JSON array rather than a bare list of strings.
    data class AppointmentBooking(
        @SerializedName("appointment-datetime")
        val appointmentDatetime: String?,
    )
}
