/*
 * Declares the Retrofit call that fetches the version-two health score survey result for one
 * survey code.
 */
package com.elvarix.mobileandroid.data.repository.healthscorev2.remote

import com.elvarix.mobileandroid.data.repository.healthscorev2.model.HealthAssessmentResultResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface HealthAssessmentV2Service {
    /**
     * The code argument fills the {code} path segment.
     */
    @GET("patient/backend-api/patient/surveys/v2/healthscore/{code}/result")
    suspend fun getSurveyResult(
        @Path("code")code: String,
    ): HealthAssessmentResultResponse
}
