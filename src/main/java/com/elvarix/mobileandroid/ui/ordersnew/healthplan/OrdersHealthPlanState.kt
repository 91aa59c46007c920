/*
 * Holds an immutable data-class snapshot; defaults are the ACTIVE cluster, the Idle phase, an
 * empty filter and keyword, and isResetKeyword false.
 */
package com.elvarix.mobileandroid.ui.ordersnew.healthplan

import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCluster

data class OrdersHealthPlanState(
    val selectedCluster: OrdersCluster = OrdersCluster.ACTIVE,
    val orderHealthPlanUIState: OrderHealthPlanUIState = OrderHealthPlanUIState.Idle,
    val filter: Map<String, String> = mapOf(),
    val keyword: String = "",
    val isResetKeyword: Boolean = false
)
