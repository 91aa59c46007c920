/*
 * Serves order data by sending lab test order calls to the lab test service and consultation calls
 * to the consultation data source. Each lab test method makes one service request and converts the
 * response with a mapping extension before returning it. The class holds no state beyond its two
 * injected dependencies, so its methods can be called in any order.
 */
package com.elvarix.mobileandroid.data.repository.orders

import com.elvarix.mobileandroid.data.repository.orders.model.RescheduleRequest
import com.elvarix.mobileandroid.data.repository.orders.model.toAge
import com.elvarix.mobileandroid.data.repository.orders.model.toEntity
import com.elvarix.mobileandroid.data.repository.orders.model.toOrderDetailsEntity
import com.elvarix.mobileandroid.data.repository.orders.remote.LabTestOrdersService
import com.elvarix.mobileandroid.domain.orders.OrdersRepository
import com.elvarix.mobileandroid.domain.orders.entity.ConsultationOrdersEntity
import com.elvarix.mobileandroid.domain.orders.entity.OrderDetailsEntity
import com.elvarix.mobileandroid.domain.orders.entity.OrderItemEntity
import com.elvarix.mobileandroid.domain.orders.entity.OrderVisitStatus
import com.elvarix.mobileandroid.domain.orders.entity.RescheduleEntity
import com.elvarix.mobileandroid.domain.orders.entity.TrackingAgentEntity
import com.elvarix.mobileandroid.domain.orders.usecase.GetOrdersUseCase
import javax.inject.Inject

class OrdersRepositoryImpl @Inject constructor(
    private val consultationOrdersDataSource: ConsultationOrdersDataSource,
    private val labTestOrdersService: LabTestOrdersService
) : OrdersRepository {

    override suspend fun getOrders(param: GetOrdersUseCase.Param): List<OrderItemEntity> {
        // The use case parameter is turned into the service's age filter by toAge; page number and
        // page size pass through unchanged.
        val testAtHomeFilter = param.toAge()
        return labTestOrdersService.getOrders(
            age = testAtHomeFilter,
            pageNumber = param.pageNumber,
            pageSize = param.pageSize
        ).toEntity()
    }

    /**
     * Details use their own mapper, toOrderDetailsEntity, rather than the toEntity used elsewhere.
     */
    override suspend fun getOrderDetails(orderId: String): OrderDetailsEntity {
        return labTestOrdersService.getOrderDetails(orderId).toOrderDetailsEntity()
    }

    override suspend fun getOrderStatus(orderId: String): OrderVisitStatus {
        return labTestOrdersService.getOrderDetailStatus(orderId).toEntity()
    }

    override suspend fun getTrackingAgentStatus(orderId: String): TrackingAgentEntity {
        return labTestOrdersService.getTrackingAgentStatus(orderId).toEntity()
    }

    override suspend fun rescheduleOrder(
        orderId: String,
        placeAppointmentDate: String,
        timeSlot: String,
        isHomeService: Boolean
    ): RescheduleEntity {
        // The appointment date goes into rescheduleDateTime and the time slot into
        // rescheduleDateTime2, so swapping these arguments would send each value in the other's
        // field.
        val request = RescheduleRequest(
            rescheduleDateTime = placeAppointmentDate,
            rescheduleDateTime2 = timeSlot,
            homeService = isHomeService
        )
        return labTestOrdersService
            .rescheduleOrder(orderId, request)
            .toEntity()
    }

    /**
     * Consultation orders bypass the lab test service; null handling and history selection happen
     * in the data source.
     */
    override suspend fun getOrdersConsultation(includeHistory: Boolean): ConsultationOrdersEntity {
        return consultationOrdersDataSource.getConsultationOrders(includeHistory)
    }
}
