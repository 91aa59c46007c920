/*
 * Declares the health plan HTTP endpoints as Retrofit suspend functions: daily journal, config,
 * subscription, catalog and product detail, purchase, consultation validation, food search, meal
 * and exercise logs, nutrient quota and recommendations. Each annotation fixes the verb and a path
 * relative to the client's base URL. @Path values fill the braces and @Query values become URL
 * parameters. Most calls return the DataResponse wrapper, but product detail, purchase and
 * consultation validation return their response types directly. The per-day meal and exercise
 * calls all address a resource by module, reference code and day number.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.remote

import com.elvarix.mobileandroid.data.base.DataResponse
import com.elvarix.mobileandroid.data.repository.healthplanv2.meal.model.LogHealthPlanMealRequest
import com.elvarix.mobileandroid.data.repository.healthplanv2.meal.model.LogHealthPlanMealResponse
import com.elvarix.mobileandroid.data.repository.healthplanv2.meal.model.RecommendedHealthPlanMealResponse
import com.elvarix.mobileandroid.data.repository.healthplanv2.meal.model.SearchHealthPlanMealResponse
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.catalog.detail.HealthPlanDetailResponse
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.request.HealthPlanValidateStartConsultBody
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.request.PurchaseHealthPlanBody
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.request.UpdateHealthPlanExerciseBody
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.request.UpdateHealthPlanLoggedMealsBody
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.response.ConfigResponse
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.response.HealthPlanActiveResponse
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.response.HealthPlanCatalogResponse
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.response.HealthPlanExerciseResponse
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.response.HealthPlanExerciseUpdateResponse
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.response.HealthPlanLoggedMealsResponse
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.response.HealthPlanLoggedMealsUpdateResponse
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.response.HealthPlanNutrientQuotaResponse
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.response.HealthPlanPlansResponse
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.response.HealthPlanRecommendedMealsResponse
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.response.HealthPlanSubscriptionResponse
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.response.HealthPlanValidateStartConsultResponse
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.response.PurchaseHealthPlanResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface HealthPlanV2Service {

    /**
     * Both query values are sent as plain strings, so callers must pass the date already in the
     * format the server expects.
     */
    @GET("patient/backendapi-healthplans/patient/v1/daily-journal")
    suspend fun getHealthPlanActive(
        @Query("subscription_id") subscriptionId: String,
        @Query("date") date: String
    ): DataResponse<HealthPlanActiveResponse>

    @GET("patient/backendapi-healthplans/patient/v1/config")
    suspend fun getHealthPlanConfig(): DataResponse<ConfigResponse>

    @GET("patient/backendapi-healthplans/patient/v2/my-subscription")
    suspend fun getHealthPlanMySubscription(
        @Query("subscription_id") subscriptionId: String,
        @Query("week") week: Int
    ): DataResponse<HealthPlanSubscriptionResponse>

    @GET("patient/backendapi-healthplans/patient/v1/recommended-meals/{module}/{reference_code}/{day_no}")
    suspend fun getRecommendedMeals(
        @Path("day_no") dayNo: Int,
        @Path("reference_code") referenceCode: String,
        @Path("module") module: String = "HEALTHPLAN",
    ): DataResponse<RecommendedHealthPlanMealResponse>

    @GET("patient/backendapi-healthplans/patient/v1/my-plans")
    suspend fun getHealthPlanPlans(): DataResponse<HealthPlanPlansResponse>

    /**
     * No DataResponse wrapper here: the response body is deserialized straight into
     * HealthPlanDetailResponse.
     */
    @GET("patient/backendapi-healthplans/patient/v1/products/{product_id}")
    suspend fun getHealthPlanDetail(
        @Path("product_id") productId: String
    ): HealthPlanDetailResponse

    @GET("patient/backendapi-healthplans/patient/v1/products/grouped")
    suspend fun getHealthPlanCatalog(
        @Query("cdm_category") cdmCategory: String?,
        @Query("cdm_risk_type") cdmRiskType: String?
    ): DataResponse<HealthPlanCatalogResponse>

    /**
     * Purchase and consultation validation use the backend-api service path rather than
     * backendapi-healthplans, and they return their response types unwrapped.
     */
    @POST("patient/backend-api/patient/v2/order/healthplan/purchase")
    suspend fun purchaseHealthPlan(
        @Body body: PurchaseHealthPlanBody
    ): PurchaseHealthPlanResponse

    @POST("patient/backend-api/patient/consultations/v2/online/start/validate")
    suspend fun getValidationStartConsultation(
        @Body body: HealthPlanValidateStartConsultBody
    ): HealthPlanValidateStartConsultResponse

    @GET("patient/backendapi-healthplans/patient/v1/foods/search")
    suspend fun searchMeal(
        @Query("search_keyword") searchKeyword: String,
        @Query("version") version: String,
        @Query("page_number") page: Int
    ): DataResponse<SearchHealthPlanMealResponse>

    /**
     * encoded = true makes Retrofit insert referenceIds as given, so the caller must pass an
     * already joined and encoded string. dataSource is FATSECRET when omitted.
     */
    @GET("patient/backendapi-healthplans/patient/v1/foods/find-by-ids")
    suspend fun searchMealByIds(
        @Query(value = "reference_ids", encoded = true) referenceIds: String,
        @Query("data_source") dataSource: String = "FATSECRET"
    ): DataResponse<SearchHealthPlanMealResponse>

    /**
     * Reads from the backend-api mealplan path, while the PUT below writes under
     * backendapi-healthplans with the same module, reference_code and day_no segments.
     */
    @GET("patient/backend-api/patient/mealplan/patient/v1/logged-meals/{module}/{reference_code}/{day_no}")
    suspend fun getPatientLoggedMeals(
        @Path("module") module: String = "HEALTHPLAN",
        @Path("reference_code") referenceCode: String,
        @Path("day_no") dayNo: Int
    ): DataResponse<HealthPlanLoggedMealsResponse>

    /**
     * Shares its verb and URL with logMeals; choosing one or the other changes only the body and
     * response types.
     */
    @PUT("patient/backendapi-healthplans/patient/v1/logged-meals/{module}/{reference_code}/{day_no}")
    suspend fun updatePatientLoggedMealsByMealType(
        @Path("module") module: String = "HEALTHPLAN",
        @Path("reference_code") referenceCode: String,
        @Path("day_no") dayNo: Int,
        @Body body: UpdateHealthPlanLoggedMealsBody
    ): DataResponse<HealthPlanLoggedMealsUpdateResponse>

    /**
     * module has no default here or in getPatientRecommendedMeals, so every caller must name it.
     */
    @GET("patient/backend-api/patient/mealplan/patient/v1/nutrient-quota/{module}/{reference_code}/{day_no}")
    suspend fun getNutrientQuotaByMealType(
        @Path("module") module: String,
        @Path("reference_code") referenceCode: String,
        @Path("day_no") dayNo: Int
    ): DataResponse<HealthPlanNutrientQuotaResponse>

    @GET("patient/backend-api/patient/mealplan/patient/v1/recommended-foods/{module}/{reference_code}/{day_no}")
    suspend fun getPatientRecommendedMeals(
        @Path("module") module: String,
        @Path("reference_code") referenceCode: String,
        @Path("day_no") dayNo: Int
    ): DataResponse<HealthPlanRecommendedMealsResponse>

    /**
     * Exercise calls default module to EXERCISEPLAN instead of HEALTHPLAN, and the GET and PUT
     * share this path.
     */
    @GET("patient/backendapi-healthplans/patient/exerciseplan/patient/v1/logged-exercises/{module}/{reference_code}/{day_no}")
    suspend fun getLoggedExercises(
        @Path("module") module: String = "EXERCISEPLAN",
        @Path("reference_code") referenceCode: String,
        @Path("day_no") dayNo: Int,
    ): DataResponse<HealthPlanExerciseResponse>

    @PUT("patient/backendapi-healthplans/patient/exerciseplan/patient/v1/logged-exercises/{module}/{reference_code}/{day_no}")
    suspend fun updateLoggedExercises(
        @Path("module") module: String = "EXERCISEPLAN",
        @Path("reference_code") referenceCode: String,
        @Path("day_no") dayNo: Int,
        @Body body: UpdateHealthPlanExerciseBody
    ): DataResponse<HealthPlanExerciseUpdateResponse>

    /**
     * module sits before body, which has no default, so a caller who wants to skip module must
     * pass body as a named argument.
     */
    @PUT("patient/backendapi-healthplans/patient/v1/logged-meals/{module}/{reference_code}/{day_no}")
    suspend fun logMeals(
        @Path("day_no") dayNo: Int,
        @Path("reference_code") referenceCode: String,
        @Path("module") module: String = "HEALTHPLAN",
        @Body body: LogHealthPlanMealRequest
    ): DataResponse<LogHealthPlanMealResponse>

}
