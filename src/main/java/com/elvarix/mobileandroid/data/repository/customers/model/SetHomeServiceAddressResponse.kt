/*
 * Holds the server's reply after a home-service address is set. Gson fills each property from the
 * hyphenated JSON key named in its @SerializedName. Amounts and fees arrive as whole Ints, and
 * coordinates arrive as strings. toSetHomeServiceAddressEntity reads this object to build the
 * domain entity.
 */
package com.elvarix.mobileandroid.data.repository.customers.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var with a default: "" for strings, 0 for numbers, true for both booleans,
 * and an empty items list. Int amounts cannot hold fractional values. Latitude and longitude may
 * hold the literal text "null", which the mapper turns into "".
 */
class SetHomeServiceAddressResponse(

    @SerializedName("appointment-date")
    var appointmentDate: String = "",

    @SerializedName("amount-original")
    var amountOriginal: Int = 0,

    @SerializedName("amount-discount")
    var amountDiscount: Int = 0,

    @SerializedName("amount-tax")
    var amountTax: Int = 0,

    @SerializedName("amount-saving")
    var amountSavings: Int = 0,

    @SerializedName("amount-final")
    var amountFinal: Int = 0,

    @SerializedName("available-home-service")
    var availableHomeService: Boolean = true,

    @SerializedName("referral-code")
    var referralCode: String = "",

    @SerializedName("service-type")
    var serviceType: String = "",

    @SerializedName("home-service-address-latitude")
    var homeServiceAddressLatitude: String = "",

    @SerializedName("home-service-address-longitude")
    var homeServiceAddressLongitude: String = "",

    @SerializedName("home-service-address-description")
    var homeServiceAddressDescription: String = "",

    @SerializedName("appointment-clinic-id")
    var appointmentClinicId: String = "",

    @SerializedName("appointment-clinic-name")
    var appointmentClinicName: String = "",

    @SerializedName("appointment-clinic-address")
    var appointmentClinicAddress: String = "",

    @SerializedName("appointment-clinic-is-hard-copy")
    var appointmentClinicIsHardCopy: Boolean = true,

    @SerializedName("home-service-fee")
    var homeServiceFee: Int = 0,

    @SerializedName("home-service-transportation-fee")
    var homeServiceTransportationFee: Int = 0,

    @SerializedName("items")
    var items: ArrayList<ItemsResponse> = ArrayList()
)
