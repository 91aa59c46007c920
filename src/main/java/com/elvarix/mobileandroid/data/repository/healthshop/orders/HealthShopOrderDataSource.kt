/*
 * Declares the suspendable operations for listing, placing, reading and changing the status of
 * health-shop orders, all returning domain HealthShopOrder values rather than service types.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.orders

import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrder
import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrderRequest

interface HealthShopOrderDataSource {
    /**
     * Each entry of the outer list is a group of orders and may itself be null.
     */
    suspend fun getAllOrders(filter: String): List<List<HealthShopOrder>?>
    suspend fun postAllOrders(model: HealthShopOrderRequest): HealthShopOrder
    suspend fun getOrderDetailsById(orderId: String): HealthShopOrder
    suspend fun cancelOrder(orderId: String): HealthShopOrder
    suspend fun paymentPending(orderId: String): HealthShopOrder
    suspend fun confirmOrder(orderId: String): HealthShopOrder
}
