/*
 * Provides the domain HealthShopOrderRepository by passing every call unchanged to one injected
 * HealthShopOrderDataSource. It adds no caching, mapping or error handling, so results and
 * exceptions are exactly those of the data source.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.orders

import com.elvarix.mobileandroid.domain.healthshop.orders.HealthShopOrderRepository
import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrder
import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrderRequest
import javax.inject.Inject

class HealthShopOrderRepositoryImpl @Inject constructor(
    private val orderDetailsDataSource: HealthShopOrderDataSource
) : HealthShopOrderRepository {
    /**
     * The grouped list is returned untouched, so with the remote data source it holds in-progress
     * then completed groups, either possibly null.
     */
    override suspend fun getAllOrders(filter: String): List<List<HealthShopOrder>?> {
        return orderDetailsDataSource.getAllOrders(filter)
    }

    override suspend fun postAllOrders(model: HealthShopOrderRequest): HealthShopOrder {
        return orderDetailsDataSource.postAllOrders(model)
    }

    override suspend fun getOrderDetailsById(orderId: String): HealthShopOrder {
        return orderDetailsDataSource.getOrderDetailsById(orderId)
    }

    override suspend fun confirmOrder(orderId: String): HealthShopOrder {
        return orderDetailsDataSource.confirmOrder(orderId)
    }

    /**
     * Status changes take only the order id; no state check is made here before delegating.
     */
    override suspend fun cancelOrder(orderId: String): HealthShopOrder {
        return orderDetailsDataSource.cancelOrder(orderId)
    }

    override suspend fun paymentPending(orderId: String): HealthShopOrder {
        return orderDetailsDataSource.paymentPending(orderId)
    }
}
