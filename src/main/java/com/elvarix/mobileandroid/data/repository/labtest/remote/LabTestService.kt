/*
 * Retrofit endpoint that fetches one lab test's details by its id, suspending until the response
 * body is parsed.
 */
package com.elvarix.mobileandroid.data.repository.labtest.remote

import com.elvarix.mobileandroid.swagger.models.LabTestDetailResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface LabTestService {
    @GET("patient/backend-api/patient/labtests/{id}")
    suspend fun getLabTest(@Path("id") id: String) : LabTestDetailResponse
}
