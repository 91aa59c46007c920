/*
 * Holds one immutable snapshot of the lab-test orders screen, pairing the selected cluster,
 * starting on ACTIVE, with load status, filters and keyword.
 */
package com.elvarix.mobileandroid.ui.ordersnew.labtest

import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCluster

data class OrdersLabTestState(
    val selectedCluster: OrdersCluster = OrdersCluster.ACTIVE,
    val orderLabTestState: OrderLabTestUIState = OrderLabTestUIState.Idle,
    val filter: Map<String, String> = mapOf(),
    val keyword: String = ""
)
