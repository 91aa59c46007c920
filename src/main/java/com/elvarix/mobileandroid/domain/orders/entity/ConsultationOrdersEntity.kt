/*
 * Groups consultation orders into upcoming and past lists, both empty by default.
 */
package com.elvarix.mobileandroid.domain.orders.entity

data class ConsultationOrdersEntity(
    val upcomingOrders: List<OrderConsultationItemEntity> = listOf(),
    val pastOrders: List<OrderConsultationItemEntity> = listOf()
)
