/*
 * Converts lists of order-detail entities and vaccine-order entities into PaymentOrderItem lists,
 * keeping each list's order.
 */
@file:JvmName("PaymentOrderItemKt")

package com.elvarix.mobileandroid.domain.payment.model

import com.elvarix.mobileandroid.domain.orders.entity.OrderDetailsItemEntity
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderItemsEntity

fun List<OrderDetailsItemEntity>.toPaymentOrderItemList(): List<PaymentOrderItem> {
    // Each order-detail item keeps its name and quantity, with priceOriginal converted to Int for
    // the price.
    return this.map { item ->
        PaymentOrderItem(
            name = item.name,
            price = item.priceOriginal.toInt(),
            quantity = item.quantity
        )
    }
}

fun List<VaccineOrderItemsEntity>.toVaccinePaymentOrderItemList(): List<PaymentOrderItem> {
    // Each vaccine item counts as quantity 1, and a null name becomes an empty string.
    return this.map { item ->
        PaymentOrderItem(
            name = item.name ?: "",
            price = item.actualAmount.toInt(),
            quantity = 1
        )
    }
}
