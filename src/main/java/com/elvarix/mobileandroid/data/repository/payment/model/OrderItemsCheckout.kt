/*
 * Gson model for one order line, with name, price and quantity all non-nullable and keyed by their
 * own names.
 */
package com.elvarix.mobileandroid.data.repository.payment.model

import com.google.gson.annotations.SerializedName

data class OrderItemsCheckout(
    @SerializedName("name")
    var name: String,
    @SerializedName("price")
    var price: Int,
    @SerializedName("quantity")
    var quantity: Int
)
