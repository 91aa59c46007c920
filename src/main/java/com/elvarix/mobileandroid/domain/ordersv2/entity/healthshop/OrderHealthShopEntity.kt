/*
 * Holds one health-shop order as an immutable value: who ordered, the vendor and store, status and
 * timing text, its line items, totals and delivery details. Every field has a default, so an order
 * can be built empty and filled by name.
 */
package com.elvarix.mobileandroid.domain.ordersv2.entity.healthshop

import java.math.BigDecimal

data class OrderHealthShopEntity(
    val orderId: String = "",
    val patientId: String = "",
    val patientName: String = "",
    val orderType: String = "",
    val orderAmount: Int = 0,
    val orderDate: String = "",
    val orderTime: String = "",
    val orderStatus: String = "",
    val vendor: String = "",
    val orderItems: List<OrderItem> = listOf(),
    val totalPrice: BigDecimal = BigDecimal(0),
    val geolocation: Geolocation? = Geolocation(),
    val addressNote: String = "",
    val mobileNumber: String = "",
    val storeId: String = "",
    val shippingMethod: String = "",
    val shippingFee: Int = 0,
    val rejectReason: String = "",
    val latestUpdateTime: String = ""
) {

    /**
     * Latitude and longitude are kept as text; when omitted, geolocation gets this blank instance
     * rather than null.
     */
    data class Geolocation(
        val latitude: String = "",
        val longitude: String = ""
    )

    /**
     * Item price is an Int, while the order's totalPrice is a BigDecimal.
     */
    data class OrderItem(
        val id: Int = 0,
        val name: String = "",
        val image: String = "",
        val qty: Int = 0,
        val price: Int = 0
    )
}
