/*
 * Declares the health assessment data contract. It has suspend calls that fetch or submit surveys,
 * a Flow of health score items, and a code-keyed cache of survey templates and results.
 */
package com.elvarix.mobileandroid.domain.healthscore

import com.elvarix.mobileandroid.domain.healthscore.model.HealthScoreItem
import com.elvarix.mobileandroid.domain.healthscore.model.HealthScoreSurveyRequest
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyFAQ
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyProgressDetailInfo
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyResult
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyTemplateInfo
import com.elvarix.mobileandroid.domain.healthscore.model.VaccineSubmitSurveyRequest
import com.elvarix.mobileandroid.domain.healthscore.model.VaccineSurveyResultDomain

import kotlinx.coroutines.flow.Flow

interface HealthAssessmentRepository {
    /**
     * This returns Unit, so any scores it loads can reach callers only through other members, such
     * as getFlowHealthScore.
     */
    suspend fun getHealthScore()
    /**
     * This is not a suspend function; callers collect the returned Flow to receive lists of score
     * items.
     */
    fun getFlowHealthScore(): Flow<List<HealthScoreItem>>
    suspend fun submitHealthScoreSurvey(healthScoreSurveyRequest: HealthScoreSurveyRequest)
    /**
     * This takes the same request type as submitHealthScoreSurvey; only the method chosen
     * separates the two submissions.
     */
    suspend fun submitAnswerQuestionSurvey(healthScoreSurveyRequest: HealthScoreSurveyRequest)
    suspend fun submitVaccineEligibilitySurvey(healthScoreSurveyRequest: VaccineSubmitSurveyRequest)
    suspend fun getSurveyFAQ(): SurveyFAQ
    suspend fun getSurveyTemplateByCode(code: String): SurveyTemplateInfo
    suspend fun getSurveyResult(code: String): SurveyResult
    suspend fun getSurveyProgresses(): List<SurveyProgressDetailInfo>
    suspend fun getSurveyProgressDetail(code: String): SurveyProgressDetailInfo
    suspend fun getVaccineEligibilityTemplate(): SurveyTemplateInfo
    suspend fun getVaccineEligibilityResult(): VaccineSurveyResultDomain

    //Cache
    suspend fun addOrUpdateSurveyTemplateByCodeCache(code: String, detail: SurveyTemplateInfo)
    /**
     * A nullable return lets a cache miss for a code show up as null instead of a thrown error.
     */
    suspend fun getSurveyTemplateByCodeCache(code: String): SurveyTemplateInfo?
    suspend fun getSurveyResultCache(code: String): SurveyResult?
    suspend fun addOrUpdateSurveyResultCache(code: String, result: SurveyResult)
    /**
     * This is declared beside the cache calls; deleteHealthAssessment below removes data for a
     * single code instead.
     */
    suspend fun clearCacheData()
    suspend fun deleteHealthAssessment(code: String)
}
