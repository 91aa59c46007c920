/*
 * Converts a raw status string to an OrdersStatus, with the category affecting only PAID.
 */
package com.elvarix.mobileandroid.ui.ordersnew.model

fun String.toOrderStatus(category: OrdersCategory): OrdersStatus {
    // Matching is exact and case-sensitive, so paid or an empty string gives Unknown.
    return when (this) {
        OrdersStatusKey.WAITING_FOR_PAYMENT -> OrdersStatus.WaitingForPayment
        // Gives PaidHealthShop for HEALTH_SHOP and Paid for every other category, including NONE.
        OrdersStatusKey.PAID -> if (category == OrdersCategory.HEALTH_SHOP) OrdersStatus.PaidHealthShop else OrdersStatus.Paid
        OrdersStatusKey.PROCESS -> OrdersStatus.Process
        OrdersStatusKey.WAITING_FOR_PICKUP -> OrdersStatus.WaitingForPickup
        OrdersStatusKey.WAITING_SCHEDULED -> OrdersStatus.WaitingScheduled
        OrdersStatusKey.IN_DELIVERY -> OrdersStatus.InDelivery
        OrdersStatusKey.DELIVERED -> OrdersStatus.Delivered
        OrdersStatusKey.COMPLETED -> OrdersStatus.Completed
        OrdersStatusKey.CANCELLED -> OrdersStatus.Cancelled
        // DONE and COMPLETE both give Completed, while REFUND, CANCEL and CANCELLED all give
        // Cancelled.
        OrdersStatusKey.DONE -> OrdersStatus.Completed
        OrdersStatusKey.REFUND -> OrdersStatus.Cancelled
        OrdersStatusKey.CANCEL -> OrdersStatus.Cancelled
        else -> OrdersStatus.Unknown
    }
}
