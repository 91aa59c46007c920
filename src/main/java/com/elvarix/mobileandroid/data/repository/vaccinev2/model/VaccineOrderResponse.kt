/*
 * Holds the JSON shape of a vaccination order as Gson reads it, with a nested booking list and
 * item list, and maps it into the domain VaccinationOrderEntity. Every response field is nullable,
 * so a missing key parses instead of failing, and toEntity is where the nulls are replaced or
 * kept.
 */
package com.elvarix.mobileandroid.data.repository.vaccinev2.model

import com.google.gson.annotations.SerializedName
import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationOrderEntity
import com.elvarix.mobileandroid.utils.toDate
import com.elvarix.mobileandroid.utils.toDateWithTimeZone
import java.util.TimeZone

/**
 * Field names follow the hyphenated keys given in SerializedName, except promo_code, which uses an
 * underscore.
 */
data class VaccineOrderResponse(
    @SerializedName("order-id") val orderId: String?,
    @SerializedName("order-creation-date") val orderCreationDate: String?,
    @SerializedName("order-status") val orderStatus: String?,
    @SerializedName("order-status-new") val orderStatusNew: String?,
    @SerializedName("appointment-count-down-timer-utc") val appointmentCountDownTimerUtc: String?,
    @SerializedName("booking-code") val bookingCode: String?,
    @SerializedName("appointment-clinic-id") val appointmentClinicId: String?,
    @SerializedName("appointment-clinic-name") val appointmentClinicName: String?,
    @SerializedName("appointment-clinic-address") val appointmentClinicAddress: String?,
    @SerializedName("appointment-doctor-id") val appointmentDoctorId: String?,
    @SerializedName("appointment-doctor-name") val appointmentDoctorName: String?,
    @SerializedName("appointment-bookings") val appointmentBookings: List<AppointmentBooking>?,
    @SerializedName("amount-original") val amountOriginal: Int?,
    @SerializedName("amount-actual") val amountActual: Int?,
    @SerializedName("amount-tax") val amountTax: Int?,
    @SerializedName("amount-discount") val amountDiscount: Int?,
    @SerializedName("amount-final") val amountFinal: Int?,
    @SerializedName("amount-savings") val amountSavings: Int?,
    @SerializedName("order-items") val orderItems: List<OrderItem>?,
    @SerializedName("promo_code") val promoCode: String?
) {
    /**
     * Keeps the booking time as raw text; toEntity parses it into a date.
     */
    data class AppointmentBooking(
        @SerializedName("appointment-datetime") val appointmentDatetime: String?
    )

    /**
     * Amounts and dose count arrive as whole numbers.
     */
    data class OrderItem(
        @SerializedName("vaccine-id") val vaccineId: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("brand") val brand: String?,
        @SerializedName("original-amount") val originalAmount: Int?,
        @SerializedName("actual-amount") val actualAmount: Int?,
        @SerializedName("num-of-doses") val numOfDoses: Int?
    )
}

/**
 * The result holds no raw strings for times: the countdown becomes epoch milliseconds and each
 * booking time becomes a date.
 */
fun VaccineOrderResponse.toEntity(): VaccinationOrderEntity {
    // Parses the receiver in UTC and returns its epoch milliseconds, or null when
    // toDateWithTimeZone gives null. The countdown pattern expects nine fractional-second digits,
    // while booking times use three, so each field needs its own pattern.
    fun String.milliseconds(pattern: String): Long? {
        return this.toDateWithTimeZone(pattern, TimeZone.getTimeZone("UTC"))?.time
    }

    // Strings and nested lists pass through the imported orEmpty helper, and three amounts default
    // to 0 with the elvis operator. The promo code and the countdown value can still be null in
    // the entity.
    return VaccinationOrderEntity(
        orderId = orderId.orEmpty(),
        orderCreationDate = orderCreationDate.orEmpty(),
        orderStatus = orderStatus.orEmpty(),
        orderStatusNew = orderStatusNew.orEmpty(),
        appointmentCountDownTimerUtc = appointmentCountDownTimerUtc?.milliseconds("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSSX"),
        bookingCode = bookingCode.orEmpty(),
        appointmentClinicId = appointmentClinicId.orEmpty(),
        appointmentClinicName = appointmentClinicName.orEmpty(),
        appointmentClinicAddress = appointmentClinicAddress.orEmpty(),
        appointmentDoctorId = appointmentDoctorId.orEmpty(),
        appointmentDoctorName = appointmentDoctorName.orEmpty(),
        appointmentBookings = appointmentBookings?.map {
            // A booking whose time is missing still becomes an entry, with a null date, so the
            // list keeps one entry per booking in the response.
            VaccinationOrderEntity.AppointmentBooking(
                it.appointmentDatetime?.toDate(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSX")
            )
        }.orEmpty(),
        amountOriginal = amountOriginal ?: 0,
        amountActual = amountActual ?: 0,
        amountTax = amountTax ?: 0,
        amountDiscount = amountDiscount.orEmpty(),
        amountFinal = amountFinal.orEmpty(),
        amountSavings = amountSavings.orEmpty(),
        orderItems = orderItems?.map {
            // Maps each item field by field, and a null item list becomes whatever orEmpty
            // returns.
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
