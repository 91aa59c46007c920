/*
 * Holds one cart response as Gson reads it from JSON, with each property tied to its JSON key,
 * hyphenated or camelCase, through @SerializedName. Prices come as separate whole-number fields
 * for original, discount, tax, saving and final amounts, while the two home-service fees are
 * BigDecimal and may be null. Clinic details, optional home-service coordinates kept as strings,
 * the doctor and city, and the list of cart items complete the record.
 */
package com.elvarix.mobileandroid.data.repository.cart.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * As a data class, its equality, hashCode, copy and toString cover every constructor property,
 * including the items list. Only serviceType and items have defaults (null and an empty
 * ArrayList), used when an instance is built in Kotlin code.
 */
data class ReferralChatCartResponse (

    @SerializedName("appointment-date")
    var appointmentDate: String,

    @SerializedName("amount-original")
    var amountOriginal: Int,

    @SerializedName("amount-discount")
    var amountDiscount: Int,

    @SerializedName("amount-tax")
    var amountTax: Int,

    @SerializedName("amount-saving")
    var amountSaving: Int,

    @SerializedName("amount-final")
    var amountFinal: Int,

    @SerializedName("available-home-service")
    var availableHomeService: Boolean,

    @SerializedName("referral-code")
    var referralCode: String?,

    @SerializedName("referral-type")
    var referralType: String,

    @SerializedName("chatroomId")
    var chatroomId: String?,

    @SerializedName("doctorName")
    var doctorName: String,

    @SerializedName("doctorId")
    var doctorId: String,

    @SerializedName("doctorSpeciality")
    var doctorSpeciality: List<String>? ,

    @SerializedName("cityId")
    var cityId: String?,

    @SerializedName("cityName")
    var cityName: String?,

    @SerializedName("service-type")
    var serviceType: String? = null,

    @SerializedName("home-service-address-latitude")
    var homeServiceAddressLatitude: String?,

    @SerializedName("home-service-address-longitude")
    var homeServiceAddressLongitude: String?,

    @SerializedName("home-service-address-description")
    var homeServiceAddressDescription: String?,

    @SerializedName("appointment-count-down-timer-utc")
    var appointmentCountdownTimer: String?,

    @SerializedName("appointment-clinic-id")
    var appointmentClinicId: String,

    @SerializedName("appointment-clinic-name")
    var appointmentClinicName: String,

    @SerializedName("appointment-clinic-address")
    var appointmentClinicAddress: String,

    @SerializedName("appointment-clinic-is-hard-copy")
    var appointmentClinicIsHardCopy: Boolean,

    @SerializedName("home-service-fee")
    var homeServiceFee: BigDecimal?,

    @SerializedName("home-service-transportation-fee")
    var homeServiceTransportFee: BigDecimal?,

    @SerializedName("items")
    var items: List<CartItemResponse> = arrayListOf(),

)
