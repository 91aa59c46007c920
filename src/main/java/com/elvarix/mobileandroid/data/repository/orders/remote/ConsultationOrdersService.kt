/*
 * Declares a Retrofit call that fetches the patient's consultation orders, sending includeHistory
 * as a query parameter.
 */
package com.elvarix.mobileandroid.data.repository.orders.remote

import com.elvarix.mobileandroid.data.repository.orders.model.ConsultationOrdersResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ConsultationOrdersService {
    @GET("patient/backend-api/patient/order/consultations")
    suspend fun getConsultationOrders(
        @Query("includeHistory") includeHistory: Boolean,
    ): ConsultationOrdersResponse
}
