/*
 * Declares a Retrofit endpoint that posts a lab test booking request body and suspends until the
 * parsed response is returned.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.labtest.service

import com.elvarix.mobileandroid.data.repository.healthplanv2.labtest.model.GetHealthPlanLabTestRequest
import com.elvarix.mobileandroid.data.repository.healthplanv2.labtest.model.GetHealthPlanLabTestResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface HealthPlanLabTestService {
    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL the service was
     * built with.
     */
    @POST("patient/backend-api/patient/order/labtests/healthplan-booking")
    suspend fun setHealthPlanLabTest(@Body requestBody: GetHealthPlanLabTestRequest): GetHealthPlanLabTestResponse
}
