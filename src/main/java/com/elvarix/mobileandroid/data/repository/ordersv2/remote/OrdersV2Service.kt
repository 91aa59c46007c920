/*
 * Declares suspend Retrofit GET endpoints for a patient's health-plan, lab-test, drug, vaccine and
 * consultation orders, with each argument sent as a query parameter. Every call except the
 * lab-test one is paged, and by default asks for 25 items sorted descending. The data source
 * converts the returned response models into domain entities.
 */
package com.elvarix.mobileandroid.data.repository.ordersv2.remote

import com.elvarix.mobileandroid.data.base.PaginationResponse
import com.elvarix.mobileandroid.data.repository.ordersv2.model.consultation.OrderConsultationResponse
import com.elvarix.mobileandroid.data.repository.ordersv2.model.healthplanv2.OrderHealthPlanResponse
import com.elvarix.mobileandroid.data.repository.ordersv2.model.healthshop.OrderHealthShopResponse
import com.elvarix.mobileandroid.data.repository.ordersv2.model.labtest.OrderLabTestResponse
import com.elvarix.mobileandroid.data.repository.ordersv2.model.vaccination.OrderVaccinationResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Default for the consultationType query; it is upper case, unlike the lowercase filter default
 * below.
 */
private const val ALL = "ALL"
/**
 * Default for each filter query; Retrofit leaves out a parameter whose value is null, so an
 * explicit null filter sends no filter at all.
 */
private const val all = "all"

interface OrdersV2Service {

    /**
     * Returns a single response object rather than a paged wrapper, and searches by keyword
     * instead of orderId.
     */
    @GET("patient/backend-api/patient/order/healthplan/list")
    suspend fun getHealthPlanOrders(
        @Query("status") status: String?,
        @Query("page") page: Int,
        @Query("keyword") keyword: String?,
        @Query("size") size: Int = 25,
        @Query("filter") filter: String? = all,
        @Query("sort") sort: String = "desc"
    ): OrderHealthPlanResponse

    /**
     * No page, size or sort here: the whole list for the given status comes back in one response.
     */
    @GET("patient/backend-api/patient/order/v2/labtests")
    suspend fun getLabTestOrders(
        @Query("status") status: String?
    ): List<OrderLabTestResponse>

    @GET("patient/backend-api/patient/orders/v2/drugs")
    suspend fun getHealthShopOrders(
        @Query("status") status: String?,
        @Query("page") page: Int,
        @Query("orderId") orderId: String?,
        @Query("size") size: Int = 25,
        @Query("filter") filter: String? = all,
        @Query("sort") sort: String = "desc"
    ): PaginationResponse<OrderHealthShopResponse>

    @GET("patient/backend-api/patient/orders/v2/vaccines")
    suspend fun getVaccinationOrders(
        @Query("status") status: String?,
        @Query("page") page: Int,
        @Query("orderId") orderId: String?,
        @Query("size") size: Int = 25,
        @Query("filter") filter: String? = all,
        @Query("sort") sort: String = "desc"
    ): PaginationResponse<OrderVaccinationResponse>

    /**
     * Same paging as the drug and vaccine calls, plus a consultationType that defaults to ALL.
     */
    @GET("patient/backend-api/patient/consultation/v2/order/list")
    suspend fun getConsultationOrders(
        @Query("status") status: String?,
        @Query("page") page: Int,
        @Query("orderId") orderId: String?,
        @Query("size") size: Int = 25,
        @Query("filter") filter: String? = all,
        @Query("consultationType") consultationType: String? = ALL,
        @Query("sort") sort: String = "desc"
    ): PaginationResponse<OrderConsultationResponse>
}
