/*
 * Declares the Retrofit endpoints for health plans as suspend calls. The category filter is sent
 * as a query parameter, and the plan id fills the path segment. Each response is decoded straight
 * into the payload types.
 */
package com.elvarix.mobileandroid.data.repository.myplan.remote

import com.elvarix.mobileandroid.data.repository.myplan.model.HealthPlanResponse
import com.elvarix.mobileandroid.swagger.models.HealthPlanDetailPayload
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HealthPlanService {

    @GET("patient/backend-api/patient/healthplans")
    suspend fun getHealthPlans(
        @Query("category") category: String
    ): HealthPlanResponse

    @GET("patient/backend-api/patient/healthplans/{id}")
    suspend fun getHealthPlanDetails(
        @Path("id") id: String
    ): HealthPlanDetailPayload
}
