/*
 * Gson target for the checkout reply, read from the hyphenated order-id key.
 */
package com.elvarix.mobileandroid.data.repository.cart.model

import com.google.gson.annotations.SerializedName

class CheckoutCartResponse(
    @SerializedName("order-id")
    var orderId: String = ""
)
