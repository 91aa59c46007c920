/*
 * Retrofit interface for the questionnaire backend: one call fetches questions, one posts answers
 * as SubmitHealthPlanQuestionnaireRequest, and one fetches the personalisation survey. All three
 * are suspend functions, so callers must run them from a coroutine.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire.service

import com.elvarix.mobileandroid.data.base.DataResponse
import com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire.model.GetHealthPlanQuestionnaireResponse
import com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire.model.PersonalizationSurveyDataResponse
import com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire.model.SubmitHealthPlanQuestionnaireRequest
import com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire.model.SubmitHealthPlanQuestionnaireResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface HealthPlanQuestionnaireService {

    /**
     * The module path segment defaults to healthplan, so a call with no argument requests
     * questions/healthplan, and the result comes wrapped in DataResponse.
     */
    @GET("patient/backendapi-healthplans/patient/questionnaire/patient/v1/questions/{module}")
    suspend fun getHealthPlanQuestionnaire(
        @Path("module") module: String = "healthplan"
    ): DataResponse<GetHealthPlanQuestionnaireResponse>

    /**
     * Unlike the fetch, this reply is not wrapped in DataResponse; to keep the module default,
     * requestBody must be passed by name.
     */
    @POST("patient/backendapi-healthplans/patient/questionnaire/patient/v1/answers/{module}")
    suspend fun submitHealthPlanQuestionnaire(
        @Path("module") module: String = "healthplan",
        @Body requestBody: SubmitHealthPlanQuestionnaireRequest
    ): SubmitHealthPlanQuestionnaireResponse

    @GET("patient/backend-api/patient/surveys/personalisation")
    suspend fun getPersonalisationSurvey(
    ): PersonalizationSurveyDataResponse
}
