/*
 * Describes the JSON shape of one health-shop order as read by Gson, with nested item and
 * geolocation shapes. Every property is nullable because Gson fills absent or null keys with null
 * regardless of Kotlin types, and the mapper's toEntity later swaps those nulls for defaults. Each
 * SerializedName key equals its property name, so renaming a property in Kotlin leaves the JSON
 * key unchanged.
 */
package com.elvarix.mobileandroid.data.repository.ordersv2.model.healthshop

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class OrderHealthShopResponse (
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("patientId")
    val patientId: String?,
    @SerializedName("patientName")
    val patientName: String?,
    @SerializedName("orderType")
    val orderType: String?,
    @SerializedName("orderAmount")
    val orderAmount: Int?,
    @SerializedName("orderDate")
    val orderDate: String?,
    @SerializedName("orderTime")
    val orderTime: String?,
    @SerializedName("orderStatus")
    val orderStatus: String?,
    @SerializedName("vendor")
    val vendor: String?,
    @SerializedName("orderItems")
    val orderItems: List<OrderItem>?,
    @SerializedName("totalPrice")
    val totalPrice: BigDecimal?,
    @SerializedName("geolocation")
    val geolocation: Geolocation?,
    @SerializedName("addressNote")
    val addressNote: String?,
    @SerializedName("mobileNumber")
    val mobileNumber: String?,
    @SerializedName("storeId")
    val storeId: String?,
    @SerializedName(value = "shippingMethod")
    val shippingMethod: String?,
    @SerializedName(value = "shippingFee")
    val shippingFee: Int?,
    @SerializedName(value = "rejectReason")
    val rejectReason: String?,
    @SerializedName(value = "latestUpdateTime")
    val latestUpdateTime: String?,
){
    /**
     * One line of the order, where qty and price are whole numbers, unlike the order's totalPrice,
     * which is a BigDecimal.
     */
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
        val price: Int?
    )

    /**
     * Coordinates arrive as strings rather than numbers and are passed to the entity without being
     * parsed.
     */
    data class Geolocation(
        @SerializedName("latitude")
        val latitude: String?,
        @SerializedName("longitude")
        val longitude: String?
    )
}
