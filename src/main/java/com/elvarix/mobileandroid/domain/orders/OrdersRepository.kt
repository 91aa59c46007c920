/*
 * Declares the suspending operations an orders data source must provide: listing orders, fetching
 * one order's details, visit status or agent tracking by order id, rescheduling, and listing
 * consultations. Every method is suspend, so it must be called from a coroutine.
 */
package com.elvarix.mobileandroid.domain.orders

import com.elvarix.mobileandroid.domain.orders.entity.ConsultationOrdersEntity
import com.elvarix.mobileandroid.domain.orders.entity.OrderDetailsEntity
import com.elvarix.mobileandroid.domain.orders.entity.OrderItemEntity
import com.elvarix.mobileandroid.domain.orders.entity.OrderVisitStatus
import com.elvarix.mobileandroid.domain.orders.entity.RescheduleEntity
import com.elvarix.mobileandroid.domain.orders.entity.TrackingAgentEntity
import com.elvarix.mobileandroid.domain.orders.usecase.GetOrdersUseCase

interface OrdersRepository {
    suspend fun getOrders(param: GetOrdersUseCase.Param): List<OrderItemEntity>
    suspend fun getOrderDetails(orderId: String): OrderDetailsEntity
    suspend fun getOrderStatus(orderId: String): OrderVisitStatus
    suspend fun getTrackingAgentStatus(orderId: String): TrackingAgentEntity
    /**
     * Both date-time values are plain strings, so their format is left to the implementation.
     */
    suspend fun rescheduleOrder(orderId: String, rescheduleDateTime: String, rescheduleDateTime2: String, isHomeService: Boolean): RescheduleEntity
    suspend fun getOrdersConsultation(includeHistory: Boolean): ConsultationOrdersEntity
}
