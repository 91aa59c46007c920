/*
 * Declares the suspend calls that fetch each category of order. Three calls wrap their results in
 * PaginationEntity, while the lab test and health plan calls return plain lists.
 */
package com.elvarix.mobileandroid.domain.ordersv2

import com.elvarix.mobileandroid.domain.base.PaginationEntity
import com.elvarix.mobileandroid.domain.ordersv2.entity.consultation.OrderConsultationEntity
import com.elvarix.mobileandroid.domain.ordersv2.entity.healthplanv2.OrderHealthPlanEntity
import com.elvarix.mobileandroid.domain.ordersv2.entity.healthshop.OrderHealthShopEntity
import com.elvarix.mobileandroid.domain.ordersv2.entity.labtest.OrderLabTestEntity
import com.elvarix.mobileandroid.domain.ordersv2.entity.vaccination.OrderVaccinationEntity

interface OrdersV2Repository {
    suspend fun getOrdersHealthShop(
        status: String?,
        page: Int,
        orderId: String?,
        filter: String?
    ): PaginationEntity<OrderHealthShopEntity>

    /**
     * Takes only a status, with no page, id or filter, so callers get one list with no paging.
     */
    suspend fun getOrdersLabTest(
        status: String?
    ): List<OrderLabTestEntity>

    suspend fun getOrdersVaccination(
        status: String?,
        page: Int,
        orderId: String?,
        filter: String?
    ): PaginationEntity<OrderVaccinationEntity>

    /**
     * Takes a keyword where the other calls take an orderId, and returns a plain List even though
     * it takes a page.
     */
    suspend fun getHealthPlanOrders(
        status: String?,
        page: Int,
        keyword: String?,
        filter: String?
    ): List<OrderHealthPlanEntity>

    /**
     * Only this call takes a consultationType, in addition to the shared status, page, orderId and
     * filter.
     */
    suspend fun getOrdersConsultation(
        status: String?,
        page: Int,
        orderId: String?,
        filter: String?,
        consultationType: String?
    ): PaginationEntity<OrderConsultationEntity>
}
