/*
 * Implements the domain orders repository by passing each call to the injected OrdersV2DataSource,
 * with no caching, mapping or extra logic of its own. Each method forwards its arguments in the
 * same order and returns the data source's result unchanged. Lab-test and health-plan orders come
 * back as plain lists, while health-shop, vaccination and consultation orders come back wrapped in
 * a PaginationEntity.
 */
package com.elvarix.mobileandroid.data.repository.ordersv2

import com.elvarix.mobileandroid.data.repository.ordersv2.source.OrdersV2DataSource
import com.elvarix.mobileandroid.domain.base.PaginationEntity
import com.elvarix.mobileandroid.domain.ordersv2.OrdersV2Repository
import com.elvarix.mobileandroid.domain.ordersv2.entity.consultation.OrderConsultationEntity
import com.elvarix.mobileandroid.domain.ordersv2.entity.healthplanv2.OrderHealthPlanEntity
import com.elvarix.mobileandroid.domain.ordersv2.entity.healthshop.OrderHealthShopEntity
import com.elvarix.mobileandroid.domain.ordersv2.entity.labtest.OrderLabTestEntity
import com.elvarix.mobileandroid.domain.ordersv2.entity.vaccination.OrderVaccinationEntity
import javax.inject.Inject

class OrdersV2RepositoryImpl @Inject constructor(
    private val ordersV2DataSource: OrdersV2DataSource
) : OrdersV2Repository {

    /**
     * Takes a page number but still returns a plain list, so the caller gets no total page count
     * here.
     */
    override suspend fun getHealthPlanOrders(
        status: String?,
        page: Int,
        keyword: String?,
        filter: String?
    ): List<OrderHealthPlanEntity> = ordersV2DataSource.getHealthPlanOrders(status, page, keyword, filter)

    /**
     * Takes only a status and no page, so any paging is left to the data source.
     */
    override suspend fun getOrdersLabTest(
        status: String?
    ): List<OrderLabTestEntity> = ordersV2DataSource.getLabTestOrders(status)

    override suspend fun getOrdersHealthShop(
        status: String?,
        page: Int,
        orderId: String?,
        filter: String?
    ): PaginationEntity<OrderHealthShopEntity> = ordersV2DataSource.getHealthShopOrders(
        status,
        page,
        orderId,
        filter
    )

    override suspend fun getOrdersVaccination(
        status: String?,
        page: Int,
        orderId: String?,
        filter: String?
    ): PaginationEntity<OrderVaccinationEntity> = ordersV2DataSource.getVaccinationOrders(
        status,
        page,
        orderId,
        filter
    )

    /**
     * consultationType is an extra filter that only consultation orders accept.
     */
    override suspend fun getOrdersConsultation(
        status: String?,
        page: Int,
        orderId: String?,
        filter: String?,
        consultationType: String?
    ): PaginationEntity<OrderConsultationEntity> = ordersV2DataSource.getConsultationOrders(
        status,
        page,
        orderId,
        filter,
        consultationType
    )
}
