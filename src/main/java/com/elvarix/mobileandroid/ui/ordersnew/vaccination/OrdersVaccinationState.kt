/*
 * Holds the vaccination orders query: search keyword, chosen cluster and filter map.
 */
package com.elvarix.mobileandroid.ui.ordersnew.vaccination

import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCluster

/**
 * Starts on ACTIVE with no keyword or filters.
 */
data class OrdersVaccinationState(
    val keyword: String = "",
    val cluster: OrdersCluster = OrdersCluster.ACTIVE,
    val filter: Map<String, String> = emptyMap(),
)
