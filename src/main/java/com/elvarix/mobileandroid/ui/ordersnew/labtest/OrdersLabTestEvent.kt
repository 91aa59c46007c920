/*
 * Defines the actions sent to the lab-test orders logic: one fetch request, plus setters for the
 * cluster, search keyword and filter map.
 */
package com.elvarix.mobileandroid.ui.ordersnew.labtest

import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCluster

sealed class OrdersLabTestEvent {
    object OnFetchLabTestOrders : OrdersLabTestEvent()
    data class OnSetCluster(val value: OrdersCluster) : OrdersLabTestEvent()
    data class OnSetKeyword(val value: String) : OrdersLabTestEvent()
    data class OnSetFilter(val value: Map<String, String>) : OrdersLabTestEvent()
}
