/*
 * Models one health plan order as string fields plus a list of items that reuses the order detail
 * item type, with a default for every field.
 */
package com.elvarix.mobileandroid.domain.ordersv2.entity.healthplanv2

import com.elvarix.mobileandroid.domain.orderdetail.entity.HealthPlanOrderDetailEntity

data class OrderHealthPlanEntity(
    val id: String = "",
    val purchaseDate: String = "",
    val purchaseDateTime: String = "",
    val status: String = "",
    val orderItems: List<HealthPlanOrderDetailEntity.OrderItem> = emptyList()
) {
    companion object {
        /**
         * Shared single instance with every string empty and no items.
         */
        val DEFAULT: OrderHealthPlanEntity = OrderHealthPlanEntity()
    }
}
