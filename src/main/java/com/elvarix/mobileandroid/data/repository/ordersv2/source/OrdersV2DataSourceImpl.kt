/*
 * Implements the order data source by passing each call to the Retrofit service and turning the
 * returned models into domain entities with their toEntity extensions. No state is kept between
 * calls; each method makes one network request, and any exception it throws reaches the caller
 * unchanged. Size and sort stay at the service defaults, so every paged request asks for 25 items
 * sorted descending.
 */
package com.elvarix.mobileandroid.data.repository.ordersv2.source

import com.elvarix.mobileandroid.data.repository.ordersv2.model.consultation.toEntity
import com.elvarix.mobileandroid.data.repository.ordersv2.model.healthplanv2.toEntity
import com.elvarix.mobileandroid.data.repository.ordersv2.model.healthshop.toEntity
import com.elvarix.mobileandroid.data.repository.ordersv2.model.labtest.toEntity
import com.elvarix.mobileandroid.data.repository.ordersv2.model.vaccination.toEntity
import com.elvarix.mobileandroid.data.repository.ordersv2.remote.OrdersV2Service
import com.elvarix.mobileandroid.domain.base.PaginationEntity
import com.elvarix.mobileandroid.domain.ordersv2.entity.consultation.OrderConsultationEntity
import com.elvarix.mobileandroid.domain.ordersv2.entity.healthplanv2.OrderHealthPlanEntity
import com.elvarix.mobileandroid.domain.ordersv2.entity.healthshop.OrderHealthShopEntity
import com.elvarix.mobileandroid.domain.ordersv2.entity.labtest.OrderLabTestEntity
import com.elvarix.mobileandroid.domain.ordersv2.entity.vaccination.OrderVaccinationEntity
import javax.inject.Inject

/**
 * The service is supplied through javax.inject constructor injection.
 */
class OrdersV2DataSourceImpl @Inject constructor(
    private val ordersV2Service: OrdersV2Service
) : OrdersV2DataSource {

    override suspend fun getHealthPlanOrders(
        status: String?,
        page: Int,
        keyword: String?,
        filter: String?
    ): List<OrderHealthPlanEntity> {
        // The health-plan response is converted as a whole, and its toEntity returns the entity
        // list directly.
        return ordersV2Service.getHealthPlanOrders(
            status = status,
            page = page,
            keyword = keyword,
            filter = filter
        ).toEntity()
    }

    override suspend fun getLabTestOrders(status: String?): List<OrderLabTestEntity> {
        // The service returns a bare list here, so each element is converted one by one instead of
        // converting a wrapper.
        return ordersV2Service.getLabTestOrders(status).map {
            it.toEntity()
        }
    }

    override suspend fun getHealthShopOrders(
        status: String?,
        page: Int,
        orderId: String?,
        filter: String?
    ): PaginationEntity<OrderHealthShopEntity> {
        // filter is passed even when null, which replaces the service default "all"; Retrofit then
        // drops the parameter from the URL.
        return ordersV2Service.getHealthShopOrders(
            status = status,
            page = page,
            orderId = orderId,
            filter = filter
        ).toEntity()
    }

    override suspend fun getVaccinationOrders(
        status: String?,
        page: Int,
        orderId: String?,
        filter: String?
    ): PaginationEntity<OrderVaccinationEntity> {
        return ordersV2Service.getVaccinationOrders(
            status = status,
            page = page,
            orderId = orderId,
            filter = filter
        ).toEntity()
    }

    override suspend fun getConsultationOrders(
        status: String?,
        page: Int,
        orderId: String?,
        filter: String?,
        consultationType: String?
    ): PaginationEntity<OrderConsultationEntity> {
        // consultationType is passed the same way, so a null here overrides the ALL default
        // instead of falling back to it.
        return ordersV2Service.getConsultationOrders(
            status = status,
            page = page,
            orderId = orderId,
            filter = filter,
            consultationType = consultationType
        ).toEntity()
    }
}
