/*
 * Loads consultation orders from the remote service and maps them into a domain entity, turning
 * missing lists into empty ones.
 */
package com.elvarix.mobileandroid.data.repository.orders

import com.elvarix.mobileandroid.data.repository.orders.model.toOrderConsultationItemEntityList
import com.elvarix.mobileandroid.data.repository.orders.remote.ConsultationOrdersService
import com.elvarix.mobileandroid.domain.orders.entity.ConsultationOrdersEntity
import javax.inject.Inject

class ConsultationOrdersDataSourceImpl @Inject constructor(
    private val consultationOrdersService: ConsultationOrdersService
) : ConsultationOrdersDataSource {
    override suspend fun getConsultationOrders(includeHistory: Boolean): ConsultationOrdersEntity {
        val response = consultationOrdersService.getConsultationOrders(includeHistory)
        // A null upcoming list in the response becomes an empty list rather than null.
        val upcoming = response.upcomings?.toOrderConsultationItemEntityList() ?: emptyList()

        // Histories are mapped only when requested. With includeHistory false, any histories in
        // the response are ignored and the one-argument constructor is used.
        return if (includeHistory) {
            val history = response.histories?.toOrderConsultationItemEntityList() ?: emptyList()
            ConsultationOrdersEntity(upcoming, history)
        } else {
            ConsultationOrdersEntity(upcoming)
        }
    }
}
