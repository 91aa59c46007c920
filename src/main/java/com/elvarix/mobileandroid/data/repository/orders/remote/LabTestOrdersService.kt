/*
 * Declares Retrofit suspend calls for lab-test orders: listing them, reading one order's details
 * and its visit status, reading its tracking agent, and posting a reschedule request. Each call
 * that targets one order fills the {order-id} path segment from its orderId argument.
 */
package com.elvarix.mobileandroid.data.repository.orders.remote

import com.elvarix.mobileandroid.data.repository.orders.model.GetOrderItemResponse
import com.elvarix.mobileandroid.data.repository.orders.model.OrderDetailStatusResponse
import com.elvarix.mobileandroid.data.repository.orders.model.OrderDetailsResponse
import com.elvarix.mobileandroid.data.repository.orders.model.RescheduleRequest
import com.elvarix.mobileandroid.data.repository.orders.model.RescheduleResponse
import com.elvarix.mobileandroid.data.repository.orders.model.TrackingAgentStatusResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LabTestOrdersService {
    @GET("patient/backend-api/patient/order/labtests/{order-id}")
    suspend fun getOrderDetails(
        @Path("order-id") orderId: String,
    ): OrderDetailsResponse

    @GET("patient/backend-api/patient/order/labtests/{order-id}/visit-status")
    suspend fun getOrderDetailStatus(
        @Path("order-id") orderId: String,
    ): OrderDetailStatusResponse
    /**
     * Retrofit leaves out a query parameter whose value is null, so a call with no arguments sends
     * only page-size=100; age and page-number appear only when given.
     */
    @GET("patient/backend-api/patient/order/labtests")
    suspend fun getOrders(
        @Query("age") age: String? = null,
        @Query("page-number") pageNumber: Int? = null,
        @Query("page-size") pageSize: Int? = 100,
    ): List<GetOrderItemResponse>

    /**
     * Uses the tracking-agent path instead of the labtests path, though it takes the same order
     * id.
     */
    @GET("patient/backend-api/patient/tracking-agent/{order-id}")
    suspend fun getTrackingAgentStatus(@Path("order-id") orderId: String): TrackingAgentStatusResponse

    //Reschedule
    @POST("patient/backend-api/patient/order/labtests/{order-id}/reschedule")
    suspend fun rescheduleOrder(
        @Path("order-id") orderId: String,
        @Body rescheduleRequestBody: RescheduleRequest,
    ): RescheduleResponse

}
