package com.elvarix.mobileandroid.ui.orders

import com.elvarix.mobileandroid.domain.orders.entity.OrderItemEntity

/**
 * Holds fetched orders, split into upcoming and past lists, each sorted newest first.
 */
data class OrderResults(

    val upcomingOrders: List<OrderItemEntity>,

    val pastOrders: List<OrderItemEntity>
)
