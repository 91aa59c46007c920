package com.elvarix.mobileandroid.domain.orders.entity

/**
 * Payment state of an order as the order detail page words it. The server status is matched by
 * constant name; anything unrecognised maps to UNKNOWN.
 */
enum class PaymentStatus {
    PAID,
    HOLDING,
    EXPIRE,
    UNPAID,
    CANCEL,
    PARTIAL_REFUND,
    UNKNOWN;

    companion object {
        operator fun invoke(status: String): PaymentStatus =
            values().firstOrNull { it.name == status } ?: UNKNOWN
    }
}
