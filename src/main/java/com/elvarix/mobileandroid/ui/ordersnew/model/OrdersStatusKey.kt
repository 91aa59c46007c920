/*
 * Holds the raw status strings matched by toOrderStatus. Names and values differ in places:
 * WAITING_FOR_PAYMENT is TO_PAY and COMPLETED is COMPLETE.
 */
package com.elvarix.mobileandroid.ui.ordersnew.model

object OrdersStatusKey {
    const val WAITING_FOR_PAYMENT = "TO_PAY"
    const val PAID = "PAID"
    const val PROCESS = "PROCESS"
    const val WAITING_FOR_PICKUP = "PICKUP"
    const val WAITING_SCHEDULED = "WAITING_SCHEDULED"
    const val IN_DELIVERY = "IN_DELIVERY"
    const val DELIVERED = "DELIVERED"
    const val COMPLETED = "COMPLETE"
    const val CANCELLED = "CANCELLED"
    /**
     * DONE, REFUND and CANCEL have no status of their own.
     */
    const val DONE = "DONE"
    const val REFUND = "REFUND"
    const val CANCEL = "CANCEL"
}
