/*
 * Groups consultation orders into upcoming, past and filtered lists; upcoming must always be
 * given, while past and filtered default to null.
 */
package com.elvarix.mobileandroid.ui.orders.consultation

import com.elvarix.mobileandroid.domain.orders.entity.OrderConsultationItemEntity

data class OrderConsultationsResults(
    val upcomingOrders: List<OrderConsultationItemEntity>?,
    val pastOrders: List<OrderConsultationItemEntity>? = null,
    val filteredOrders: List<OrderConsultationItemEntity>? = null,
)
