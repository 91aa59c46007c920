/*
 * Lists the actions the vaccination orders screen can send: fetching orders, setting a filter map,
 * choosing a cluster, and searching by typing or by clicking.
 */
package com.elvarix.mobileandroid.ui.ordersnew.vaccination

import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCluster

sealed class OrdersVaccinationEvent {
    /**
     * Declared as an object because fetching carries no data.
     */
    object OnFetchOrders : OrdersVaccinationEvent()
    data class OnSetFilter(val value: Map<String, String>) : OrdersVaccinationEvent()
    data class OnSearchByClicking(val value: String) : OrdersVaccinationEvent()
    data class OnSearchByTyping(val value: String) : OrdersVaccinationEvent()
    data class OnSetCluster(val value: OrdersCluster) : OrdersVaccinationEvent()
}
