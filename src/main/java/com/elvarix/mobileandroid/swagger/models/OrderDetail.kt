/*
 * Models one order's details as Gson reads them from JSON with hyphenated keys, keeping amounts as
 * BigDecimal, dates as LocalDate and the order's items as a nested list. Its status is a nested
 * enum whose constants match display-style strings.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.time.LocalDate

/**
 * Every field is nullable and defaults to null, so any key missing from the JSON leaves that field
 * null.
 */
data class OrderDetail (

    @SerializedName("order-id")
    val orderId: String? = null,

    @SerializedName("order-number")
    val orderNumber: String? = null,

    @SerializedName("order-status")
    val orderStatus: OrderStatus? = null,

    @SerializedName("clinic-name")
    val clinicName: String? = null,

    @SerializedName("clinic-address")
    val clinicAddress: String? = null,

    @SerializedName("appointment-date")
    val appointmentDate: LocalDate? = null,

    @SerializedName("amount-original")
    val amountOriginal: BigDecimal? = null,

    @SerializedName("amount-actual")
    val amountActual: BigDecimal? = null,

    @SerializedName("amount-tax")
    val amountTax: BigDecimal? = null,

    @SerializedName("amount-discount")
    val amountDiscount: BigDecimal? = null,

    @SerializedName("booking-code")
    val bookingCode: String? = null,

    @SerializedName("order-creation-date")
    val orderCreationDate: LocalDate? = null,

    @SerializedName("home-service-address-name")
    val homeServiceAddressName: String? = null,

    @SerializedName("home-service-address")
    val homeServiceAddress: String? = null,

    @SerializedName("order-items")
    val orderItems: List<OrderItem>? = null

) {
    /**
    * Order status
    *
    * Values: homeService,goToBranch
    */
    enum class OrderStatus(val value: String) {
        /**
         * Gson matches the status by its SerializedName string, so the JSON must hold exactly
         * "Home Service" or "Go To Branch". Any other string leaves orderStatus null, and value
         * keeps the same text for use in code.
         */
        @SerializedName("Home Service") homeService("Home Service"),
        @SerializedName("Go To Branch") goToBranch("Go To Branch");
    }

}
