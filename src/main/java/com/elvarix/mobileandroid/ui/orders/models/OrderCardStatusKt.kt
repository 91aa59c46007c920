/*
 * Maps domain order statuses onto the four card statuses; the when has no else branch, so a new
 * OrderStatus value fails compilation until it is mapped here.
 */
package com.elvarix.mobileandroid.ui.orders.models

import com.elvarix.mobileandroid.domain.orders.entity.OrderStatus

fun OrderStatus.toOrderCardStatus(): OrderCardStatus {
    return when (this) {
        // Three domain states collapse into one scheduled card status.
        OrderStatus.AWAITING_SCHEDULE, OrderStatus.PROCESS, OrderStatus.PAID -> OrderCardStatus.SCHEDULED
        OrderStatus.TO_PAY -> OrderCardStatus.AWAITING_PAYMENT
        OrderStatus.COMPLETE -> OrderCardStatus.DONE
        OrderStatus.CANCEL -> OrderCardStatus.CANCELLED
    }
}
