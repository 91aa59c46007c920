/*
 * Adapts a health-assessment data source to the domain repository interface, mostly by delegating
 * each call and converting what comes back into domain models. Survey templates and survey results
 * each have a remote read and a cache read. Cache writes are separate calls that the caller makes.
 * Health score items are read by observing stored entities as a Flow and converting every emitted
 * list, with Gson decoding each entity's JSON tips. Submissions turn their optional input lists
 * into input values before forwarding, and pass a null list on as null.
 */
package com.elvarix.mobileandroid.data.repository.healthscore

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elvarix.mobileandroid.domain.healthscore.HealthAssessmentRepository
import com.elvarix.mobileandroid.domain.healthscore.model.HealthScoreItem
import com.elvarix.mobileandroid.domain.healthscore.model.HealthScoreSurveyRequest
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyFAQ
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyProgressDetailInfo
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyResult
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyTemplateInfo
import com.elvarix.mobileandroid.domain.healthscore.model.VaccineSubmitSurveyRequest
import com.elvarix.mobileandroid.domain.healthscore.model.VaccineSurveyResultDomain
import com.elvarix.mobileandroid.swagger.models.SurveyProgressPayload
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Both dependencies are injected. Within this class, gson is used only to decode the tips of each
 * health score entity.
 */
class HealthAssessmentRepositoryImpl @Inject constructor(
    private val healthAssessmentDataSource: HealthAssessmentDataSource,
    val gson: Gson
) : HealthAssessmentRepository {

    override suspend fun getSurveyProgresses(): List<SurveyProgressDetailInfo> {
        // Each progress record is converted one by one in source order, so an empty source list
        // gives an empty result.
        return healthAssessmentDataSource.getHealthScoreProgress().map { item -> item.mapToSurveyProgressDetailInfo() }
    }

    /**
     * Any value returned by getHealthScoreData is dropped here. The only read path for health
     * score items in this class is getFlowHealthScore.
     */
    override suspend fun getHealthScore() {
        healthAssessmentDataSource.getHealthScoreData()
    }

    override fun getFlowHealthScore(): Flow<List<HealthScoreItem>> {
        // The outer map is Flow.map and the inner one is List.map, so each upstream emission
        // becomes one fully converted list for the collector.
        return healthAssessmentDataSource.flowHealthScoreEntity().map { healthScoreList ->
            healthScoreList.map { healthScoreEntity ->
                // Tips are stored as a JSON array of strings; unparseable data yields null
                val tips: List<String>? = try {
                    // The TypeToken keeps the List<String> element type, which erasure would
                    // otherwise lose. For example, tips of ["Walk daily","Sleep early"] give a
                    // two-element list. A null tips string makes Gson return null, not throw.
                    gson.fromJson<List<String>>(
                        healthScoreEntity.tips,
                        object : TypeToken<List<String>>() {}.type
                    )
                } catch (e: Exception) {
                    null
                }
                HealthScoreItem(
                    code = healthScoreEntity.code,
                    name = healthScoreEntity.name,
                    type = healthScoreEntity.type,
                    iconSelectedUrl = healthScoreEntity.iconSelectedUrl,
                    iconUnselectedUrl = healthScoreEntity.iconUnselectedUrl,
                    assessmentIconUrl = healthScoreEntity.assessmentIconUrl,
                    isCompleted = healthScoreEntity.status == SurveyProgressPayload.Status.cOMPLETED.value,
                    totalStep = healthScoreEntity.totalSteps,
                    completedStep = healthScoreEntity.completedSteps,
                    estimatedTime = healthScoreEntity.estimatedTime,
                    status = healthScoreEntity.status,
                    tips = tips
                )
            }
        }
    }

    override suspend fun getSurveyResult(code: String): SurveyResult {
        return healthAssessmentDataSource.getSurveyResult(code)
    }

    override suspend fun getSurveyResultCache(code: String): SurveyResult? {
        return healthAssessmentDataSource.getSurveyResultCache(code)
    }

    override suspend fun addOrUpdateSurveyResultCache(code: String, result: SurveyResult) {
        return healthAssessmentDataSource.addOrUpdateSurveyResultCache(code, result)
    }

    override suspend fun getSurveyTemplateByCode(code: String): SurveyTemplateInfo {
        return healthAssessmentDataSource.getHealthAssessmentSurvey(code).toSurveyTemplateInfo()
    }

    override suspend fun getSurveyTemplateByCodeCache(code: String): SurveyTemplateInfo? {
        // The cached template is returned as stored; only the remote call in getSurveyTemplateByCode goes through
        // toSurveyTemplateInfo.
        return healthAssessmentDataSource.getHealthAssessmentSurveyCache(code)
    }

    override suspend fun addOrUpdateSurveyTemplateByCodeCache(
        code: String,
        detail: SurveyTemplateInfo
    ) {
        healthAssessmentDataSource.addOrUpdateHealthAssessmentSurveyCache(code, detail)
    }

    override suspend fun submitHealthScoreSurvey(healthScoreSurveyRequest: HealthScoreSurveyRequest) {
        // This has the same shape as submitAnswerQuestionSurvey and differs only in the data
        // source method it calls. A null healthScoreInputs is sent as null, not as an empty list.
        return healthAssessmentDataSource.submitHealthScoreSurvey(
            code = healthScoreSurveyRequest.code,
            inputs = healthScoreSurveyRequest.healthScoreInputs?.map { item -> item.mapToInputValue() }
        )
    }

    override suspend fun submitAnswerQuestionSurvey(healthScoreSurveyRequest: HealthScoreSurveyRequest) {
        return healthAssessmentDataSource.submitAnswerQuestionSurvey(
            code = healthScoreSurveyRequest.code,
            inputs = healthScoreSurveyRequest.healthScoreInputs?.map { item -> item.mapToInputValue() }
        )
    }

    override suspend fun getSurveyProgressDetail(code: String): SurveyProgressDetailInfo {
        return healthAssessmentDataSource.getSurveyProgressDetail(code).mapToSurveyProgressDetailInfo()
    }

    override suspend fun getSurveyFAQ(): SurveyFAQ {
        return healthAssessmentDataSource.getSurveyFAQ().mapToSurveyFAQ()
    }

    override suspend fun clearCacheData() {
        return healthAssessmentDataSource.clearCacheData()
    }

    override suspend fun deleteHealthAssessment(code: String) {
        return healthAssessmentDataSource.deleteHealthAssessment(code)
    }

    override suspend fun getVaccineEligibilityTemplate(): SurveyTemplateInfo {
        return healthAssessmentDataSource.getVaccineEligibilityTemplate().toSurveyTemplateInfo()
    }

    override suspend fun submitVaccineEligibilitySurvey(vaccineSubmitSurveyRequest: VaccineSubmitSurveyRequest) {
        // Unlike the health score submissions, no survey code is sent. The inputs follow the same
        // null-preserving mapping.
        return healthAssessmentDataSource.submitVaccineEligibilitySurvey(
            inputs = vaccineSubmitSurveyRequest.healthScoreInputs?.map { item -> item.mapToInputValue() }
        )
    }

    override suspend fun getVaccineEligibilityResult(): VaccineSurveyResultDomain {
        // getValue is called only when eligibility is present. A missing eligibility stays null in
        // the domain result, and the other fields are copied unchanged.
        val result = healthAssessmentDataSource.getVaccineEligibilityResult()
        return VaccineSurveyResultDomain(
            id = result.id,
            eligibility = result.eligibility?.getValue(),
            title = result.title,
            description = result.description
        )
    }
}
