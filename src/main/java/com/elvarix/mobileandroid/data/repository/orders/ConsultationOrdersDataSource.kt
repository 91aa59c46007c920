/*
 * Declares how consultation orders are loaded, with or without their history.
 */
package com.elvarix.mobileandroid.data.repository.orders

import com.elvarix.mobileandroid.domain.orders.entity.ConsultationOrdersEntity

interface ConsultationOrdersDataSource {
    suspend fun getConsultationOrders(includeHistory: Boolean): ConsultationOrdersEntity
}
