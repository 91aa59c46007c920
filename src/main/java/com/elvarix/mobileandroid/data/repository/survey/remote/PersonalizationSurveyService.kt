/*
 * Declares the Retrofit endpoints for the personalisation survey: fetching and posting the survey,
 * listing recommended tests and listing diagnostics by category. Every call is a suspend function,
 * so callers run it from a coroutine, and the POST gives no body back.
 */
package com.elvarix.mobileandroid.data.repository.survey.remote

import com.elvarix.mobileandroid.data.repository.survey.model.DiagnosticsItemResponse
import com.elvarix.mobileandroid.data.repository.survey.model.SurveyDataRequest
import com.elvarix.mobileandroid.domain.survey.model.PersonalizationSurveyData
import com.elvarix.mobileandroid.swagger.models.SurveyRecommendedTestResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PersonalizationSurveyService {
    @GET("patient/backend-api/patient/surveys/personalisation")
    suspend fun getPersonalisationSurvey(): PersonalizationSurveyData

    @POST("patient/backend-api/patient/surveys/personalisation")
    suspend fun uploadSurvey(
        @Body body: SurveyDataRequest
    )

    /**
     * The categories filter is fixed in the path, so this call always asks for medicalCheckUp
     * only.
     */
    @GET("patient/backend-api/patient/surveys/recommended-tests?categories=medicalCheckUp")
    suspend fun getPersonalisationSurveyRecommendedTests(): SurveyRecommendedTestResponse

    @GET("patient/backend-api/patient/diagnostics")
    suspend fun getDiagnostics(@Query("category") category: String): List<DiagnosticsItemResponse>
}
