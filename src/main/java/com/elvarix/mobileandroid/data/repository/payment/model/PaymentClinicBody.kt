/*
 * Gson request body for paying at the clinic, carrying the order id and a BigDecimal amount.
 */
package com.elvarix.mobileandroid.data.repository.payment.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PaymentClinicBody(
    @SerializedName("orderId")
    var orderId: String,
    @SerializedName("orderAmount")
    var orderAmount: BigDecimal
)
