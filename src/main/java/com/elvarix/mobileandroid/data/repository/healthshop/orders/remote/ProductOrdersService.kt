/*
 * Declares the drug order endpoints for Retrofit; every call is a suspend function that returns
 * the deserialized response model. Order creation posts the request body to a v2 path. Listing,
 * detail lookup and the three payment-state calls are GET requests, keyed by the order id in the
 * path.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.orders.remote

import com.elvarix.mobileandroid.swagger.models.DrugOrderHistoryResponse
import com.elvarix.mobileandroid.swagger.models.DrugOrderRequest
import com.elvarix.mobileandroid.swagger.models.DrugOrderResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductOrdersService {

    /**
     * The filter string is sent unchanged as the "filter" query parameter.
     */
    @GET("patient/backend-api/patient/order/drugs")
    suspend fun getAllOrders(
        @Query("filter") filter: String
    ): DrugOrderHistoryResponse

    @POST("patient/backend-api/patient/v2/order/drugs")
    suspend fun postAllOrders(@Body drugOrderRequest: DrugOrderRequest): DrugOrderResponse

    @GET("patient/backend-api/patient/order/drugs/{orderId}")
    suspend fun getOrderDetailsById(@Path("orderId") orderId:String):DrugOrderResponse

    /**
     * The payment-pending, payment-made and payment-cancelled paths are all plain GETs with no
     * body, and each returns the order as a DrugOrderResponse.
     */
    @GET("patient/backend-api/patient/order/drugs/{orderId}/payment-pending")
    suspend fun paymentPending(@Path("orderId") orderId: String): DrugOrderResponse

    @GET("patient/backend-api/patient/order/drugs/{orderId}/payment-made")
    suspend fun confirmOrder(@Path("orderId") orderId: String): DrugOrderResponse

    @GET("patient/backend-api/patient/order/drugs/{orderId}/payment-cancelled")
    suspend fun cancelOrder(@Path("orderId") orderId: String): DrugOrderResponse
}
