/*
 * Immutable search state; defaults mean an empty keyword, the ACTIVE cluster and no filter
 * entries.
 */
package com.elvarix.mobileandroid.ui.ordersnew.consultation

import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCluster

data class OrdersConsultationState(
    val keyword: String = "",
    val cluster: OrdersCluster = OrdersCluster.ACTIVE,
    val filter: Map<String, String> = emptyMap(),
)
