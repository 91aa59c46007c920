/*
 * Sealed event hierarchy, so a `when` over `OrdersConsultationEvent` can cover every case without
 * `else`.
 */
package com.elvarix.mobileandroid.ui.ordersnew.consultation

import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCluster

sealed class OrdersConsultationEvent {
    /**
     * Single shared instance carrying no data, so every fetch event is equal.
     */
    data object OnFetchOrders: OrdersConsultationEvent()
    data class OnSetCluster(val value: OrdersCluster): OrdersConsultationEvent()
    data class OnSetFilter(val value: Map<String, String>): OrdersConsultationEvent()
    data class OnSearchByTyping(val value: String): OrdersConsultationEvent()
    data class OnSearchByClicking(val value: String): OrdersConsultationEvent()
}
