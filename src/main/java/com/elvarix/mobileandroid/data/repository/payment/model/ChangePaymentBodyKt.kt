/*
 * Turns the domain ChangePaymentUseCase parameters into the ChangePaymentBody request. Most fields
 * are copied as they are, and the enum order type becomes its name.
 */
@file:JvmName("ChangePaymentBodyKt")

package com.elvarix.mobileandroid.data.repository.payment.model

import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.domain.payment.usecase.ChangePaymentUseCase
import java.math.BigDecimal

fun ChangePaymentUseCase.Param.toChangePayment(): ChangePaymentBody {
    // Orders that are not lab tests send a zero discount whatever the param holds. Items map one
    // to one in list order, and each price goes through toLong before BigDecimal.valueOf.
    return ChangePaymentBody(
        orderId = orderId,
        totalAmount = totalAmount,
        taxAmount = taxAmount,
        // Only lab test orders carry a discount
        discountAmount = if (orderType == OrderType.LABTEST) discountAmount else BigDecimal(0),
        orderType = orderType.name,
        orderItems = orderItems.map { PaymentOrderItem(it.name, it.quantity, BigDecimal.valueOf(it.price.toLong())) },
        paymentMethod = paymentMethod,
        paymentMethodLatest = paymentMethodLatest,
        paymentToken = paymentToken
    )
}
