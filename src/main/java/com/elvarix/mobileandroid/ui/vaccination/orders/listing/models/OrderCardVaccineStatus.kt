/*
 * Maps each domain order status to the status shown on a vaccine order card. PROCESS and PAID both
 * display as SCHEDULED, and TO_PAY displays as AWAITING_PAYMENT.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.listing.models

import com.elvarix.mobileandroid.domain.orders.entity.OrderStatus

fun OrderStatus.toOrderVaccineCardStatus(): OrderVaccineCardStatus {
    return when (this) {
        OrderStatus.TO_PAY -> OrderVaccineCardStatus.AWAITING_PAYMENT
        OrderStatus.AWAITING_SCHEDULE -> OrderVaccineCardStatus.AWAITING_SCHEDULE
        OrderStatus.PROCESS, OrderStatus.PAID -> OrderVaccineCardStatus.SCHEDULED
        OrderStatus.COMPLETE -> OrderVaccineCardStatus.DONE
        OrderStatus.CANCEL -> OrderVaccineCardStatus.CANCELLED
    }
}
