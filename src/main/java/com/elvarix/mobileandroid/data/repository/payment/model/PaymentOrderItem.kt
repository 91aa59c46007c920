/*
 * Models one order line for the payment API; Gson maps each field to a same-named JSON key, and
 * sku, category and image default to empty strings.
 */
package com.elvarix.mobileandroid.data.repository.payment.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PaymentOrderItem(
    @SerializedName("name")
    var name: String,

    @SerializedName("quantity")
    var quantity: Int,

    @SerializedName("price")
    var price: BigDecimal,

    @SerializedName("sku")
    var sku: String = "",

    @SerializedName("category")
    var category: String = "",

    @SerializedName("image")
    var image: String = ""
)
