/*
 * Request body for changing an order's payment. Gson writes it as JSON under the SerializedName
 * keys. It carries the order totals, the order type as a string, the line items, both
 * paymentMethod and paymentMethodLatest, and a paymentToken that is empty unless one is given.
 */
package com.elvarix.mobileandroid.data.repository.payment.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ChangePaymentBody(
    @SerializedName("orderId")
    var orderId: String,
    @SerializedName("totalAmount")
    var totalAmount: BigDecimal,
    @SerializedName("taxAmount")
    var taxAmount: BigDecimal,
    @SerializedName("discountAmount")
    var discountAmount: BigDecimal,
    @SerializedName("orderType")
    var orderType: String,
    @SerializedName("orderItems")
    var orderItems: List<PaymentOrderItem>,
    @SerializedName("paymentMethod")
    var paymentMethod: String,
    @SerializedName("paymentMethodLatest")
    var paymentMethodLatest: String,
    @SerializedName("paymentToken")
    var paymentToken: String = "",
)
