/*
 * Collapses domain consultation statuses into the four card statuses; with no else branch, a new
 * domain status fails compilation until it is mapped.
 */
package com.elvarix.mobileandroid.ui.orders.models

import com.elvarix.mobileandroid.domain.orders.entity.OrderConsultationStatus

fun OrderConsultationStatus.toOrderConsultationCardStatus(): OrderConsultationCardStatus {
    return when (this) {
        // Both pending states show as waiting.
        OrderConsultationStatus.PURCHASE_PENDING,
        OrderConsultationStatus.PAYMENT_CONFIRMATION_PENDING,
        -> OrderConsultationCardStatus.WAITING
        OrderConsultationStatus.CONFIRMED -> OrderConsultationCardStatus.SCHEDULED
        OrderConsultationStatus.COMPLETED -> OrderConsultationCardStatus.COMPLETED
        // Timeouts and failed payment confirmations display as cancelled too.
        OrderConsultationStatus.CANCELLED,
        OrderConsultationStatus.PURCHASE_TIMEOUT,
        OrderConsultationStatus.PAYMENT_CONFIRMATION_FAILED,
        -> OrderConsultationCardStatus.CANCELLED
    }
}
