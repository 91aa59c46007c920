/*
 * Holds the details of one health shop order as a data class, with nested records for items and
 * location. Every property has a default, so an instance can be built with no arguments and then
 * filled in through named arguments or copy.
 */
package com.elvarix.mobileandroid.domain.orderdetail.entity

import java.math.BigDecimal

/**
 * Overrides orderId and orderStatusNew from OrderDetailEntity, so code holding the base type can
 * read them. Money fields are BigDecimal starting at zero, stored as given, without deriving
 * totalTax or totalPrice here.
 */
data class HealthShopOrderDetailEntity(
    override val orderId: String = "",
    override val orderStatusNew: String = "",
    val orderType: String = "",
    val orderDate: String = "",
    val orderTime: String = "",
    val orderStatus: String = "",
    val orderAmount: BigDecimal = BigDecimal.ZERO,
    val patientId: String = "",
    val patientName: String = "",
    val vendor: String = "",
    val vendorOrderReference: String = "",
    val orderItems: List<OrderItem> = emptyList(),
    val geolocation: Geolocation = Geolocation(),
    val addressName: String = "",
    val addressNote: String = "",
    val mobileNumber: String = "",
    val storeId: String = "",
    val shippingMethod: String = "",
    val deliveryStatus: String = "",
    val shippingNumber: String = "",
    val trackingUrl: String = "",
    val rejectReason: String = "",
    val latestUpdateTime: String = "",
    val refundReference: String = "",
    val shippingFee: BigDecimal = BigDecimal.ZERO,
    val taxPPN: BigDecimal = BigDecimal.ZERO,
    val taxLevi: BigDecimal = BigDecimal.ZERO,
    val totalTax: BigDecimal = BigDecimal.ZERO,
    val discount: BigDecimal = BigDecimal.ZERO,
    val totalPrice: BigDecimal = BigDecimal.ZERO
) : OrderDetailEntity() {
    /**
     * One order line: qty and price are kept separately, and no line total is stored.
     */
    data class OrderItem(
        val id: Int = 0,
        val name: String = "",
        val image: String = "",
        val qty: Int = 0,
        val price: BigDecimal = BigDecimal.ZERO
    )

    /**
     * Coordinates stay strings, empty by default, so callers must parse them before numeric use.
     */
    data class Geolocation(
        val latitude: String = "",
        val longitude: String = ""
    )
}
