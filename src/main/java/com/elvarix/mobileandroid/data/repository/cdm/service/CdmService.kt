/*
 * Declares the Retrofit GET endpoints for CDM results, health-shop products and lab tests. Each
 * one is a suspend call that returns its body wrapped in DataResponse, and CdmDataSourceImpl maps
 * that body to domain entities.
 */
package com.elvarix.mobileandroid.data.repository.cdm.service

import com.elvarix.mobileandroid.data.base.DataResponse
import com.elvarix.mobileandroid.data.repository.cdm.model.cdmresult.CdmHealthShopResponse
import com.elvarix.mobileandroid.data.repository.cdm.model.cdmresult.CdmResultResponse
import com.elvarix.mobileandroid.data.repository.testandpanel.model.LabTestSearchResponse
import com.elvarix.mobileandroid.data.repository.testandpanel.model.TestType
import retrofit2.http.GET
import retrofit2.http.Query

interface CdmService {
    @GET("patient/backend-api/patient/v1/cdm/result")
    suspend fun getCdmResult(): DataResponse<List<CdmResultResponse>>

    /**
     * Only page and size are required. categoryId and search default to null, and Retrofit leaves
     * null query parameters out of the URL, so callers can skip these filters.
     */
    @GET("patient/backend-api/patient/cdm/healthshop/product")
    suspend fun getCdmHealthShop(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("category_id") categoryId: String? = null,
        @Query("search") search: String? = null
    ): DataResponse<CdmHealthShopResponse>

    /**
     * Every parameter is nullable but none has a default, so each caller must pass all nine. Any
     * null value is left out of the query string.
     */
    @GET("patient/backend-api/patient/cdm/labtests")
    suspend fun getCdmTestAndPanel(
        @Query("cdm_category") cdmCategory: String?,
        @Query("habit") habitId: String?,
        @Query("ra") riskAreaId: String?,
        @Query("rc") recommendedCategoryId: String?,
        @Query("keyword") keyword: String?,
        @Query("type") type: TestType?,
        @Query("tags") tags: String?,
        @Query("page") page: Int?,
        @Query("size") pageSize: Int?
    ): DataResponse<LabTestSearchResponse>
}
