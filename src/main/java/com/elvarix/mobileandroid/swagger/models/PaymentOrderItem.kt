/*
 * Gson model of one order line; every field is nullable with a null default, so missing JSON keys
 * simply leave that property null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PaymentOrderItem(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("quantity")
    val quantity: Int? = null,
    @SerializedName("price")
    val price: BigDecimal? = null,
    @SerializedName("sku")
    val sku: String? = null,
    @SerializedName("category")
    val category: String? = null
)
