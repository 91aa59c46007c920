/*
 * Enumerates the states a consultation order can be in, from purchase through completion.
 */
package com.elvarix.mobileandroid.domain.orders.entity

enum class OrderConsultationStatus {
    PURCHASE_PENDING,
    PAYMENT_CONFIRMATION_PENDING,
    CONFIRMED,
    CANCELLED,
    PAYMENT_CONFIRMATION_FAILED,
    PURCHASE_TIMEOUT,
    COMPLETED,
}
