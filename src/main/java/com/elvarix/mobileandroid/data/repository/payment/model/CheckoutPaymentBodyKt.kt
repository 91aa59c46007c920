/*
 * Builds the CheckoutPaymentBody from the CheckoutPaymentUseCase parameters, turning the enum
 * order type into its name.
 */
@file:JvmName("CheckoutPaymentBodyKt")

package com.elvarix.mobileandroid.data.repository.payment.model

import com.elvarix.mobileandroid.domain.payment.usecase.CheckoutPaymentUseCase
import java.math.BigDecimal

fun CheckoutPaymentUseCase.Param.toCheckoutPayment(): CheckoutPaymentBody {
    // Unlike the change-payment mapping, discountAmount is sent as given for every order type.
    // Items map one to one, with prices going through toLong.
    return CheckoutPaymentBody(
        orderId = orderId,
        totalAmount = totalAmount,
        taxAmount = taxAmount,
        discountAmount = discountAmount,
        orderType = orderType.name,
        orderItems = orderItems.map { PaymentOrderItem(it.name, it.quantity, BigDecimal.valueOf(it.price.toLong())) },
        paymentMethod = paymentMethod,
        paymentToken = paymentToken
    )
}
