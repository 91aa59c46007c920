/*
 * Declares the suspending operations for listing, creating, fetching and changing the state of
 * health shop orders, so callers must run them inside a coroutine.
 */
package com.elvarix.mobileandroid.domain.healthshop.orders

import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrder
import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrderRequest

interface HealthShopOrderRepository {
    /**
     * The result is a list of groups in which any group may be null rather than empty, so callers
     * must check each entry before reading it.
     */
    suspend fun getAllOrders(filter: String): List<List<HealthShopOrder>?>
    suspend fun postAllOrders(model: HealthShopOrderRequest): HealthShopOrder

    suspend fun getOrderDetailsById(orderId: String):HealthShopOrder


    suspend fun confirmOrder( orderId:String):HealthShopOrder

    suspend fun cancelOrder( orderId:String):HealthShopOrder

    suspend fun paymentPending(orderId:String):HealthShopOrder


}
