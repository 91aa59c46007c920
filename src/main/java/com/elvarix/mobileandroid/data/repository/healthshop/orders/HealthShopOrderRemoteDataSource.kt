/*
 * Turns each order operation into one ProductOrdersService call and maps the reply into domain
 * HealthShopOrder values with HealthShopOrderDataMapper. postAllOrders also converts the outgoing
 * request with HealthShopOrderRequestDataMapper before sending. Both mappers have default
 * instances, so only the service has to be supplied. No state is kept between calls, each method
 * stands alone, and any exception thrown by the service reaches the caller unchanged.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.orders

import com.elvarix.mobileandroid.data.repository.healthshop.orders.mapper.HealthShopOrderDataMapper
import com.elvarix.mobileandroid.data.repository.healthshop.orders.mapper.HealthShopOrderRequestDataMapper
import com.elvarix.mobileandroid.data.repository.healthshop.orders.remote.ProductOrdersService
import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrder
import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrderRequest
import javax.inject.Inject

class HealthShopOrderRemoteDataSource @Inject constructor(
    private val ordersService: ProductOrdersService,
    private val dataMapper: HealthShopOrderDataMapper = HealthShopOrderDataMapper(),
    private val requestDataMapper: HealthShopOrderRequestDataMapper = HealthShopOrderRequestDataMapper()
) : HealthShopOrderDataSource {
    // Always two entries: in-progress orders first, completed orders second (null when absent).
    override suspend fun getAllOrders(filter: String): List<List<HealthShopOrder>?> {
        val response = ordersService.getAllOrders(filter)
        // A group that is null in the response stays null rather than becoming an empty list, so
        // callers must check both entries; non-null groups are mapped one order at a time.
        val finalResponse = listOf(
            response.inProgress?.map { dataMapper.invoke(it) },
            response.completed?.map { dataMapper.invoke(it) }
        )
        return finalResponse
    }

    override suspend fun postAllOrders(model: HealthShopOrderRequest): HealthShopOrder {
        // The domain request is converted to the service's form, sent, and the single returned
        // order is mapped back.
        return dataMapper(
            ordersService.postAllOrders(
                requestDataMapper.invoke(model)
            )
        )
    }

    override suspend fun getOrderDetailsById(orderId: String): HealthShopOrder {
        return dataMapper(ordersService.getOrderDetailsById(orderId))
    }

    /**
     * Only the order id is sent; any status rule for cancelling, confirming or marking payment
     * pending is left to the service.
     */
    override suspend fun cancelOrder(orderId: String): HealthShopOrder {
        return dataMapper(ordersService.cancelOrder(orderId))
    }

    override suspend fun paymentPending(orderId: String): HealthShopOrder {
        return dataMapper(ordersService.paymentPending(orderId))
    }

    override suspend fun confirmOrder(orderId: String): HealthShopOrder {
        return dataMapper(ordersService.confirmOrder(orderId))
    }
}
