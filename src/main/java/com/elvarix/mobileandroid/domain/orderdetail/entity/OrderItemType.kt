/*
 * Classifies an order-detail item as either a SERVICE or a RESCHEDULE entry.
 */
package com.elvarix.mobileandroid.domain.orderdetail.entity

enum class OrderItemType {
    SERVICE,
    RESCHEDULE
}
