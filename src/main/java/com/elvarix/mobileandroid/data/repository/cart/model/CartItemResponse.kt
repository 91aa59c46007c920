/*
 * Gson model of a cart line returned by the server. Original price, actual price and tax use
 * BigDecimal for exact money values, and eventId, serviceType and epCategory may be null.
 */
package com.elvarix.mobileandroid.data.repository.cart.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * When built from Kotlin, serviceType defaults to null and preparations to a new empty list; every
 * other field must be passed.
 */
data class CartItemResponse(
    @SerializedName("id")
    var id: String,

    @SerializedName("name")
    var name: String,

    @SerializedName("type")
    var type: String,

    @SerializedName("event-id")
    var eventId: String?,

    @SerializedName("price-original")
    var priceOriginal: BigDecimal,

    @SerializedName("price-actual")
    var priceActual: BigDecimal,

    @SerializedName("amount-tax")
    var amountTax: BigDecimal,

    @SerializedName("panel-included-test-count")
    var panelIncludedTestCount: Int,

    @SerializedName("service-type")
    var serviceType: String? = null,

    @SerializedName("preparations")
    var preparations: List<Preparations> = ArrayList(),

    @SerializedName("ep-category")
    var epCategory: String?,
)
