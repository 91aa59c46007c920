/*
 * Holds the query inputs for the order list, starting with no keyword, the ACTIVE cluster and no
 * filter.
 */
package com.elvarix.mobileandroid.ui.ordersnew.healthshop

import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCluster

data class OrdersHealthShopState(
    val keyword: String = "",
    val selectedCluster: OrdersCluster = OrdersCluster.ACTIVE,
    val filter: Map<String, String> = emptyMap()
)
