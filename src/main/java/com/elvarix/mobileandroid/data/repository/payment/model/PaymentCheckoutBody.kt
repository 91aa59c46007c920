/*
 * Gson request body for a checkout call, with JSON keys in camelCase matching the property names.
 * The order amount is a whole-number BigInteger, while the tax amount is a nullable BigDecimal.
 */
package com.elvarix.mobileandroid.data.repository.payment.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.math.BigInteger

class PaymentCheckoutBody(
    @SerializedName("orderId")
    var orderId: String,
    @SerializedName("orderNumber")
    var orderNumber: String,
    @SerializedName("orderType")
    var orderType: String,
    @SerializedName("orderAmount")
    var orderAmount: BigInteger,
    @SerializedName("taxAmount")
    var taxAmount: BigDecimal?,
    @SerializedName("callbackUrl")
    var callbackUrl: String,
    @SerializedName("orderItems")
    var orderItems: List<OrderItemsCheckout>
)
