/*
 * Retrofit interface for the patient survey endpoints: health score progress lists, per-code
 * progress, templates, results and FAQ, plus the vaccine eligibility survey. Each call is a
 * suspend function that returns the decoded payload. Under Retrofit's suspend support, a
 * non-success HTTP status is thrown as an exception rather than returned, so callers must catch
 * failures around every call. Calls that return nothing signal success only by completing without
 * an exception.
 */
package com.elvarix.mobileandroid.data.repository.healthscore.remote

import com.elvarix.mobileandroid.swagger.models.SurveyFaqResponse
import com.elvarix.mobileandroid.swagger.models.SurveyProgressDetailPayload
import com.elvarix.mobileandroid.swagger.models.SurveyProgressPayload
import com.elvarix.mobileandroid.swagger.models.SurveyProgressSubmitRequest
import com.elvarix.mobileandroid.swagger.models.SurveyResultPayload
import com.elvarix.mobileandroid.swagger.models.SurveyTemplateBasicInfoPayload
import com.elvarix.mobileandroid.swagger.models.SurveyTemplatePayload
import com.elvarix.mobileandroid.swagger.models.VaccineSurveyResultPayload
import com.elvarix.mobileandroid.swagger.models.VaccineSurveyTemplatePayload
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface HealthAssessmentService {

    @GET("patient/backend-api/patient/surveys/healthscore/progresses")
    suspend fun getHealthScore(): List<SurveyProgressPayload>

    /**
     * The code path segment selects one assessment; this same progress path also serves the POST
     * submit and the DELETE below.
     */
    @GET("patient/backend-api/patient/surveys/healthscore/{code}/progress")
    suspend fun getHealthScoreProgress(@Path("code") code: String): SurveyProgressDetailPayload

    @GET("patient/backend-api/patient/surveys/healthscore/{code}/template")
    suspend fun getHealthSurveyDetails(@Path("code") code: String): SurveyTemplatePayload

    /**
     * Only this result route carries the v2 segment; the other health score routes do not.
     */
    @GET("patient/backend-api/patient/surveys/v2/healthscore/{code}/result")
    suspend fun getSurveyResult(@Path("code") code: String): SurveyResultPayload

    @POST("patient/backend-api/patient/surveys/healthscore/{code}/progress")
    suspend fun submitHealthScoreSurvey(@Path("code") code: String, @Body body: SurveyProgressSubmitRequest)

    @DELETE("patient/backend-api/patient/surveys/healthscore/{code}/progress")
    suspend fun deleteHealthScoreProgress(@Path("code") code: String)

    @GET("patient/backend-api/patient/surveys/healthscore/templates")
    suspend fun getSurveysTemplates(): List<SurveyTemplateBasicInfoPayload>

    @GET("patient/backend-api/patient/surveys/healthscore/faq")
    suspend fun getSurveyFAQ(): SurveyFaqResponse

    /**
     * The vaccine eligibility routes take no code, so each one addresses a single fixed survey.
     */
    @GET("patient/backend-api/patient/surveys/vaccine-eligibility/template")
    suspend fun getVaccineEligibilityTemplate(): VaccineSurveyTemplatePayload

    @GET("patient/backend-api/patient/surveys/vaccine-eligibility/result")
    suspend fun getVaccineEligibilityResult(): VaccineSurveyResultPayload

    @POST("patient/backend-api/patient/surveys/vaccine-eligibility/progress")
    suspend fun submitVaccineEligibilitySurvey(@Body body: SurveyProgressSubmitRequest)
}
