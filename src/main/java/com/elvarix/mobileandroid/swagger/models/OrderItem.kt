/*
 * Describes one line of an order in JSON; Gson maps its hyphenated keys, such as "price-original",
 * to camel-case properties.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Each price and the quantity may be null when the key is absent.
 */
data class OrderItem(

    @field:SerializedName("item-id") val itemId: String? = null,

    @field:SerializedName("name") val name: String? = null,

    @field:SerializedName("price-original") val priceOriginal: BigDecimal? = null,

    @field:SerializedName("price-actual") val priceActual: BigDecimal? = null,

    @field:SerializedName("price-discount") val priceDiscount: BigDecimal? = null,

    @field:SerializedName("quantity") val quantity: Int? = null
) {

}
