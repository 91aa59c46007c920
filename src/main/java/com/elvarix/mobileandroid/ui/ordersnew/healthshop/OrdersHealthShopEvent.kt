/*
 * Defines the events that OrdersHealthShopViewModel.onEvent handles: typed or submitted keywords,
 * cluster and filter choices, and a plain refetch request.
 */
package com.elvarix.mobileandroid.ui.ordersnew.healthshop

import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCluster

sealed class OrdersHealthShopEvent {
    data class OnSearchByTyping(val value: String) : OrdersHealthShopEvent()
    data class OnSearchByClicking(val value: String) : OrdersHealthShopEvent()
    data class OnSetCluster(val value: OrdersCluster) : OrdersHealthShopEvent()
    data class OnSetFilter(val value: Map<String, String>) : OrdersHealthShopEvent()
    object OnFetchHealthShopOrders : OrdersHealthShopEvent()
}
