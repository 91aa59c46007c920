/*
 * Maps a health-shop order detail JSON payload with Gson: each property is bound to the JSON key
 * named in its @SerializedName, so a Kotlin property can be renamed as long as the annotation
 * keeps the key. Every field is nullable, so a missing key or a JSON null gives null rather than a
 * parse failure. Amounts use BigDecimal so decimal values stay exact. The nested OrderItem and
 * Geolocation types model the item list and the location object.
 */
package com.elvarix.mobileandroid.data.repository.orderdetail.model.healthshop

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * No check ties totalPrice to the items, shippingFee, taxes or discount, so callers must treat
 * each amount as independent and possibly null.
 */
data class HealthShopOrderDetailResponse(
    @SerializedName("orderId")
    val orderId: String?,

    @SerializedName("orderType")
    val orderType: String?,

    @SerializedName("orderDate")
    val orderDate: String?,

    @SerializedName("orderTime")
    val orderTime: String?,

    @SerializedName("orderStatus")
    val orderStatus: String?,

    @SerializedName("orderStatusNew")
    val orderStatusNew: String?,

    @SerializedName("orderAmount")
    val orderAmount: BigDecimal?,

    @SerializedName("patientId")
    val patientId: String?,

    @SerializedName("patientName")
    val patientName: String?,

    @SerializedName("vendor")
    val vendor: String?,

    @SerializedName("vendorOrderReference")
    val vendorOrderReference: String?,

    @SerializedName("orderItems")
    val orderItems: List<OrderItem>?,

    @SerializedName("geolocation")
    val geolocation: Geolocation?,

    @SerializedName("addressName")
    val addressName: String?,

    @SerializedName("addressNote")
    val addressNote: String?,

    @SerializedName("mobileNumber")
    val mobileNumber: String?,

    @SerializedName("storeId")
    val storeId: String?,

    @SerializedName("shippingMethod")
    val shippingMethod: String?,

    @SerializedName("deliveryStatus")
    val deliveryStatus: String?,

    @SerializedName("shippingNumber")
    val shippingNumber: String?,

    @SerializedName("trackingUrl")
    val trackingUrl: String?,

    @SerializedName("rejectReason")
    val rejectReason: String?,

    @SerializedName("latestUpdateTime")
    val latestUpdateTime: String?,

    @SerializedName("refundReference")
    val refundReference: String?,

    @SerializedName("shippingFee")
    val shippingFee: BigDecimal?,

    @SerializedName("taxPPN")
    val taxPPN: BigDecimal?,

    @SerializedName("taxLevi")
    val taxLevi: BigDecimal?,

    @SerializedName("totalTax")
    val totalTax: BigDecimal?,

    @SerializedName("discount")
    val discount: BigDecimal?,

    @SerializedName("totalPrice")
    val totalPrice: BigDecimal?
) {

    // A line total must be derived by the caller, for example qty 2 times price 15000 gives 30000,
    // and it must allow for either value being null.
    data class OrderItem(
        @SerializedName("id")
        val id: Int?,

        @SerializedName("name")
        val name: String?,

        @SerializedName("image")
        val image: String?,

        @SerializedName("qty")
        val qty: Int?,

        @SerializedName("price")
        val price: BigDecimal?
    )

    data class Geolocation(
        @SerializedName("latitude")
        val latitude: String?,

        @SerializedName("longitude")
        val longitude: String?
    )
}
