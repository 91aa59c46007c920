package com.elvarix.mobileandroid.data.repository.vaccinev2.model

import com.google.gson.annotations.SerializedName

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
     * The datetime stays a raw string, so callers must parse it and handle null.
     */
    data class AppointmentBooking(
        @SerializedName("appointment-datetime") val appointmentDatetime: String?
    )

    /**
     * Nothing here checks that item amounts agree with the order-level totals.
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
