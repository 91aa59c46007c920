/*
 * Declares the Retrofit endpoints for lab test and panel data: detail lookups by id, a name lookup
 * by category and business id, paged keyword and filter searches on two endpoint versions,
 * dashboard and recommendation lists, and recommended categories by locale. Each call is a suspend
 * function that returns the response body decoded into the model types.
 */
package com.elvarix.mobileandroid.data.repository.testandpanel.remote

import com.elvarix.mobileandroid.data.repository.testandpanel.model.CategoryDetailResponse
import com.elvarix.mobileandroid.data.repository.testandpanel.model.LabTestSearchResponse
import com.elvarix.mobileandroid.data.repository.testandpanel.model.TestAndPanelCategoryResponse
import com.elvarix.mobileandroid.data.repository.testandpanel.model.TestAndPanelDetailResponse
import com.elvarix.mobileandroid.data.repository.testandpanel.model.TestType

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TestAndPanelService {

    /**
     * Health-plan variant of getLabTestDetail with the same response shape; Retrofit URL-encodes
     * the id into the path.
     */
    @GET("patient/backend-api/patient/health-plan/labtests/{id}")
    suspend fun getHealthPlanLabTestDetail(@Path(value = "id") id: String): TestAndPanelDetailResponse

    @GET("patient/backend-api/patient/labtests/{id}")
    suspend fun getLabTestDetail(@Path(value = "id") id: String): TestAndPanelDetailResponse

    /**
     * Both path segments come from the caller, so category selects the collection; category
     * "labtests" with id "42" requests patient/backend-api/patient/labtests/42.
     */
    @GET("patient/backend-api/patient/{category}/{business-id}")
    suspend fun searchNameByBusinessId(
        @Path(value = "category") category: String,
        @Path(value = "business-id") businessId: String
    ): CategoryDetailResponse

    /**
     * Retrofit leaves out a query parameter whose value is null, so type, page and size are
     * optional, while the String parameters are always sent, even when empty.
     */
    @GET("patient/backend-api/patient/labtests")
    suspend fun getTestAndPanel(
        @Query(value = "habit") habitId: String,
        @Query(value = "ra") riskAreaId: String,
        @Query(value = "rc") recommendedCategoryId: String,
        @Query(value = "keyword") keyword: String,
        @Query(value = "type") type: TestType?,
        @Query(value = "tags") tags: String,
        @Query(value = "page") page: Int?,
        @Query(value = "size") pageSize: Int?
    ): LabTestSearchResponse

    /**
     * Takes the same query parameters as getTestAndPanel but calls the v2 path.
     */
    @GET("patient/backend-api/patient/labtests/v2")
    suspend fun search(
        @Query(value = "habit") habitId: String,
        @Query(value = "ra") riskAreaId: String,
        @Query(value = "rc") recommendedCategoryId: String,
        @Query(value = "keyword") keyword: String,
        @Query(value = "type") type: TestType?,
        @Query(value = "tags") tags: String,
        @Query(value = "page") page: Int?,
        @Query(value = "size") pageSize: Int?
    ): LabTestSearchResponse

    @GET("patient/backend-api/patient/labtests/dashboard")
    suspend fun testAndPanelByRecommended(): LabTestSearchResponse

    /**
     * Like the search calls but without habit, risk area, category or tags filters.
     */
    @GET("patient/backend-api/patient/labtests/recommendation")
    suspend fun testAndPanelRecommended(
        @Query(value = "keyword") keyword: String,
        @Query(value = "type") type: TestType?,
        @Query(value = "page") page: Int?,
        @Query(value = "size") pageSize: Int?
    ): LabTestSearchResponse

    /**
     * The body is a bare JSON array, not a wrapper object.
     */
    @GET("patient/backend-api/patient/recommended-categories")
    suspend fun getRecommendedCategories(
        @Query(value = "locale") locale: String
    ): List<TestAndPanelCategoryResponse>
}
