/*
 * Gson request body for placing a drug order, carrying patient, items, amounts, delivery location,
 * store, shipping choice and consent time.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every parameter except userConsentAtUtc defaults to null, so only that one must be given, even
 * if as null, when constructing.
 */
data class DrugOrderRequest (

    @SerializedName("patientId")
    val patientId: String? = null,

    @SerializedName("orderAmount")
    val orderAmount: BigDecimal? = null,

    @SerializedName("orderDate")
    val orderDate: String? = null,

    @SerializedName("orderItems")
    val orderItems: List<K24ProductItem>? = null,

    @SerializedName("totalPrice")
    val totalPrice: BigDecimal? = null,

    @SerializedName("geolocation")
    val geolocation: Geolocation? = null,

    @SerializedName("addressName")
    val addressName: String? = null,

    @SerializedName("addressNote")
    val addressNote: String? = null,

    @SerializedName("storeId")
    val storeId: String? = null,

    @SerializedName("shippingMethod")
    val shippingMethod: ShippingMethod? = null,

    @SerializedName("shippingFee")
    val shippingFee: BigDecimal? = null,

    @SerializedName("userConsentAtUtc")
    val userConsentAtUtc: String?
) {
    /**
    * Values: OHD,ODD,PAKET
    */

    enum class ShippingMethod(val value: kotlin.String){

        @SerializedName("OHD") oHD("OHD"),
        @SerializedName("ODD") oDD("ODD"),
        @SerializedName("PAKET") pAKET("PAKET");
    }
}
