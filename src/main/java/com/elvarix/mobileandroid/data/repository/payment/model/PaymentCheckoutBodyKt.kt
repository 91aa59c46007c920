/*
 * Builds the checkout request body from the use-case parameters. Ids and the callback URL pass
 * through unchanged, the order type is reduced to its value, and the amount is converted to a
 * BigInteger.
 */
@file:JvmName("PaymentCheckoutBodyKt")

package com.elvarix.mobileandroid.data.repository.payment.model

import com.elvarix.mobileandroid.domain.payment.usecase.GetPaymentUrlUseCase

fun GetPaymentUrlUseCase.Param.toPaymentCheckoutBody(): PaymentCheckoutBody {
    return PaymentCheckoutBody(
        orderId = this.orderId,
        orderNumber = this.orderNumber,
        orderType = this.orderType.value,
        orderAmount = this.orderAmount.toBigInteger(),
        callbackUrl = this.callbackUrl,
        orderItems = this.orderItems.map {
            OrderItemsCheckout(
                name = it.name,
                price = it.price,
                quantity = it.quantity
            )
        },
        taxAmount = this.taxAmount
    )
}
