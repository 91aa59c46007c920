/*
 * Holds one order line item read by Gson from hyphen-named JSON keys, keeping all three prices as
 * BigDecimal.
 */
package com.elvarix.mobileandroid.data.repository.orders.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every property has a default, so Kotlin adds a no-argument constructor Gson can use, leaving
 * absent keys at zero, empty string or empty list.
 */
data class OrderItemsResponse(
    @SerializedName("item-id")
    var itemId: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("price-original")
    var priceOriginal: BigDecimal = BigDecimal.ZERO,
    @SerializedName("price-actual")
    var priceActual: BigDecimal = BigDecimal.ZERO,
    @SerializedName("price-discount")
    var priceDiscount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("quantity")
    var quantity: Int = 0,
    @SerializedName("panel-included-test-count")
    var includedTestsCount: Int = 0,
    @SerializedName("preparations")
    var preparations: List<String> = listOf(),
)
