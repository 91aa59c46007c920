/*
 * Defines four event types: a data-free fetch request and three setters, each carrying its new
 * value in a field named value.
 */
package com.elvarix.mobileandroid.ui.ordersnew.healthplan

import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCluster

sealed class OrdersHealthPlanEvent {
    object OnFetchHealthPlanOrders : OrdersHealthPlanEvent()
    data class OnSetCluster(val value: OrdersCluster) : OrdersHealthPlanEvent()
    data class OnSetFilter(val value: Map<String, String>) : OrdersHealthPlanEvent()
    data class OnSetKeyword(val value: String) : OrdersHealthPlanEvent()
}
