/*
 * Declares the operations for health assessment surveys: fetching and submitting templates,
 * progress, results and the FAQ remotely; reading and writing in-memory caches of templates and
 * results by survey code; and a locally stored health score list. getHealthScoreData fills that
 * stored list, and flowHealthScoreEntity exposes it as a flow.
 */
package com.elvarix.mobileandroid.data.repository.healthscore

import com.elvarix.mobileandroid.data.repository.healthscore.local.database.entities.HealthScoreEntity
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyResult
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyTemplateInfo
import com.elvarix.mobileandroid.swagger.models.SurveyFaqResponse
import com.elvarix.mobileandroid.swagger.models.SurveyInputValuePayload
import com.elvarix.mobileandroid.swagger.models.SurveyProgressDetailPayload
import com.elvarix.mobileandroid.swagger.models.SurveyProgressPayload
import com.elvarix.mobileandroid.swagger.models.SurveyTemplateBasicInfoPayload
import com.elvarix.mobileandroid.swagger.models.SurveyTemplatePayload
import com.elvarix.mobileandroid.swagger.models.VaccineSurveyResultPayload
import com.elvarix.mobileandroid.swagger.models.VaccineSurveyTemplatePayload

import kotlinx.coroutines.flow.Flow

interface HealthAssessmentDataSource {
    suspend fun getVaccineEligibilityTemplate(): VaccineSurveyTemplatePayload
    suspend fun getHealthAssessmentSurvey(assessmentCode: String): SurveyTemplatePayload

    /**
     * Returns null when nothing is cached for the code, so callers can fall back to
     * getHealthAssessmentSurvey and then store the result with
     * addOrUpdateHealthAssessmentSurveyCache.
     */
    suspend fun getHealthAssessmentSurveyCache(assessmentCode: String): SurveyTemplateInfo?

    suspend fun addOrUpdateHealthAssessmentSurveyCache(
        assessmentCode: String,
        detail: SurveyTemplateInfo
    )

    suspend fun clearHealthAssessmentSurveyCache()

    suspend fun getHealthScoreProgress(): List<SurveyProgressPayload>

    /**
     * Returns nothing to the caller; its result is written to local storage and read back through
     * flowHealthScoreEntity.
     */
    suspend fun getHealthScoreData()

    suspend fun getSurveyTemplatesBasic(): List<SurveyTemplateBasicInfoPayload>

    suspend fun getSurveyResult(code: String): SurveyResult

    suspend fun getSurveyResultCache(code: String): SurveyResult?

    suspend fun addOrUpdateSurveyResultCache(code: String, result: SurveyResult)

    fun flowHealthScoreEntity(): Flow<List<HealthScoreEntity>>

    /**
     * Inputs may be null; submitAnswerQuestionSurvey takes the same arguments and differs only in
     * the progress status that is sent.
     */
    suspend fun submitHealthScoreSurvey(code: String, inputs: List<SurveyInputValuePayload>?)

    suspend fun submitVaccineEligibilitySurvey(inputs: List<SurveyInputValuePayload>?)

    suspend fun getVaccineEligibilityResult(): VaccineSurveyResultPayload

    suspend fun submitAnswerQuestionSurvey(code: String, inputs: List<SurveyInputValuePayload>?)

    suspend fun getSurveyProgressDetail(code: String): SurveyProgressDetailPayload

    suspend fun getSurveyFAQ(): SurveyFaqResponse

    /**
     * In the implementation this clears only the stored health score list, not the template or
     * result caches.
     */
    suspend fun clearCacheData()

    suspend fun deleteHealthAssessment(code: String)
}
