/*
 * Defines the domain-facing contract for loading the five kinds of patient orders, returning
 * entities rather than network models; page size and sort order are not exposed here.
 */
package com.elvarix.mobileandroid.data.repository.ordersv2.source

import com.elvarix.mobileandroid.domain.base.PaginationEntity
import com.elvarix.mobileandroid.domain.ordersv2.entity.consultation.OrderConsultationEntity
import com.elvarix.mobileandroid.domain.ordersv2.entity.healthplanv2.OrderHealthPlanEntity
import com.elvarix.mobileandroid.domain.ordersv2.entity.healthshop.OrderHealthShopEntity
import com.elvarix.mobileandroid.domain.ordersv2.entity.labtest.OrderLabTestEntity
import com.elvarix.mobileandroid.domain.ordersv2.entity.vaccination.OrderVaccinationEntity

interface OrdersV2DataSource {

    /**
     * Returns a plain list with no paging metadata, and narrows results by keyword instead of
     * order id.
     */
    suspend fun getHealthPlanOrders(
        status: String?,
        page: Int,
        keyword: String?,
        filter: String?
    ): List<OrderHealthPlanEntity>

    /**
     * Takes only a status; lab tests have no paging.
     */
    suspend fun getLabTestOrders(
        status: String?
    ): List<OrderLabTestEntity>

    suspend fun getHealthShopOrders(
        status: String?,
        page: Int,
        orderId: String?,
        filter: String?
    ): PaginationEntity<OrderHealthShopEntity>

    suspend fun getVaccinationOrders(
        status: String?,
        page: Int,
        orderId: String?,
        filter: String?
    ): PaginationEntity<OrderVaccinationEntity>

    /**
     * The only call that also filters by consultationType.
     */
    suspend fun getConsultationOrders(
        status: String?,
        page: Int,
        orderId: String?,
        filter: String?,
        consultationType: String?
    ): PaginationEntity<OrderConsultationEntity>
}
