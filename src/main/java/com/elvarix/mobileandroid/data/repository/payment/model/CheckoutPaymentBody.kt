/*
 * Open Gson request body for checking out an order's payment. It holds the BigDecimal totals, the
 * order type as a string, the line items and the payment method, plus a paymentToken that is empty
 * unless given.
 */
package com.elvarix.mobileandroid.data.repository.payment.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

open class CheckoutPaymentBody(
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
    @SerializedName("paymentToken")
    var paymentToken: String = "",
)
