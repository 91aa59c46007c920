/*
 * The four statuses an order card can show, from scheduled to cancelled.
 */
package com.elvarix.mobileandroid.ui.orders.models

enum class OrderCardStatus {
    SCHEDULED,
    AWAITING_PAYMENT,
    DONE,
    CANCELLED,
}
