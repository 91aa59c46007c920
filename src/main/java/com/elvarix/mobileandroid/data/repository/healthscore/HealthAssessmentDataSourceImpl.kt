/*
 * Serves health assessment data by passing network calls to HealthAssessmentService, cache calls
 * to two in-memory stores keyed by survey code, and the health score list to HealthScoreDAO. Most
 * methods are single-call pass-throughs. getHealthScoreData is the one combining path: it fetches
 * basic templates and then progress, joins them by code into HealthScoreEntity rows, and replaces
 * the stored rows through the DAO. Submissions wrap the inputs in a SurveyProgressSubmitRequest
 * whose status marks the survey as completed or in progress. Gson is used only to serialize each
 * template's tips into a string for the entity.
 */
package com.elvarix.mobileandroid.data.repository.healthscore

import com.google.gson.Gson
import com.elvarix.mobileandroid.data.repository.healthscore.local.database.dao.HealthScoreDAO
import com.elvarix.mobileandroid.data.repository.healthscore.local.database.entities.HealthScoreEntity
import com.elvarix.mobileandroid.data.repository.healthscore.local.inmemory.HealthAssessmentResultCachedStorage
import com.elvarix.mobileandroid.data.repository.healthscore.local.inmemory.HealthAssessmentTemplateCachedStorage
import com.elvarix.mobileandroid.data.repository.healthscore.remote.HealthAssessmentService
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyResult
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyTemplateInfo
import com.elvarix.mobileandroid.swagger.models.SurveyFaqResponse
import com.elvarix.mobileandroid.swagger.models.SurveyInputValuePayload
import com.elvarix.mobileandroid.swagger.models.SurveyProgressDetailPayload
import com.elvarix.mobileandroid.swagger.models.SurveyProgressPayload
import com.elvarix.mobileandroid.swagger.models.SurveyProgressSubmitRequest
import com.elvarix.mobileandroid.swagger.models.SurveyTemplateBasicInfoPayload
import com.elvarix.mobileandroid.swagger.models.SurveyTemplatePayload
import com.elvarix.mobileandroid.swagger.models.VaccineSurveyResultPayload
import com.elvarix.mobileandroid.swagger.models.VaccineSurveyTemplatePayload

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import retrofit2.HttpException

class HealthAssessmentDataSourceImpl @Inject constructor(
    private val healthAssessmentService: HealthAssessmentService,
    private val healthScoreDAO: HealthScoreDAO,
    private val healthAssessmentTemplateCachedStorage: HealthAssessmentTemplateCachedStorage,
    private val healthAssessmentResultCachedStorage: HealthAssessmentResultCachedStorage,
    private val gson: Gson
) : HealthAssessmentDataSource {

    override suspend fun getHealthAssessmentSurvey(assessmentCode: String): SurveyTemplatePayload {
        return healthAssessmentService.getHealthSurveyDetails(assessmentCode)
    }

    override suspend fun getHealthAssessmentSurveyCache(assessmentCode: String): SurveyTemplateInfo? {
        return healthAssessmentTemplateCachedStorage.getItem(assessmentCode)
    }

    override suspend fun addOrUpdateHealthAssessmentSurveyCache(
        assessmentCode: String,
        detail: SurveyTemplateInfo
    ) {
        healthAssessmentTemplateCachedStorage.addOrUpdateItem(assessmentCode, detail)
    }

    override suspend fun clearHealthAssessmentSurveyCache() {
        healthAssessmentTemplateCachedStorage.clearItems()
    }

    /**
     * Templates are fetched first, so a failed template call propagates and nothing is written. An
     * HTTP failure of the progress call yields default not-started progress instead, so rows are
     * still replaced. Any other failure propagates.
     */
    override suspend fun getHealthScoreData() {
        val templateList = getSurveyTemplatesBasic()
        val progressList: List<SurveyProgressPayload> = getHealthScoreProgress()
        val entity = mappingSurveyTemplateProgress(surveyTemplate = templateList, surveyProgress = progressList)
        healthScoreDAO.deleteAndUpdateInTransaction(entity)
    }

    override suspend fun getHealthScoreProgress(): List<SurveyProgressPayload> {
        try {
            return healthAssessmentService.getHealthScore()
        } catch (exception: Exception) {
            // Only HttpException is turned into the default list; I/O errors, coroutine
            // cancellation and every other exception are rethrown to the caller.
            when (exception) {
                // On HTTP errors, fall back to a list of not-started progress entries
                is HttpException -> {
                    return getDefaultHealthScore()
                }

                else -> throw exception
            }
        }
    }

    override suspend fun getSurveyTemplatesBasic(): List<SurveyTemplateBasicInfoPayload> {
        return healthAssessmentService.getSurveysTemplates()
    }

    override suspend fun getSurveyResult(code: String): SurveyResult {
        return healthAssessmentService.getSurveyResult(code).toSurveyResult()
    }

    override suspend fun getSurveyResultCache(code: String): SurveyResult? {
        return healthAssessmentResultCachedStorage.getItem(code)
    }

    override suspend fun addOrUpdateSurveyResultCache(code: String, result: SurveyResult) {
        healthAssessmentResultCachedStorage.addOrUpdateItem(code, result)
    }

    override fun flowHealthScoreEntity(): Flow<List<HealthScoreEntity>> {
        return healthScoreDAO.flowHealthScore()
    }

    override suspend fun submitHealthScoreSurvey(
        code: String,
        inputs: List<SurveyInputValuePayload>?
    ) {
        // Marks the survey COMPLETED; submitAnswerQuestionSurvey posts to this same service method
        // with IN_PROGRESS.
        healthAssessmentService.submitHealthScoreSurvey(
            code = code,
            body = SurveyProgressSubmitRequest(
                status = SurveyProgressSubmitRequest.Status.cOMPLETED,
                inputs = inputs
            )
        )
    }

    override suspend fun submitVaccineEligibilitySurvey(inputs: List<SurveyInputValuePayload>?) {
        healthAssessmentService.submitVaccineEligibilitySurvey(
            body = SurveyProgressSubmitRequest(
                status = SurveyProgressSubmitRequest.Status.cOMPLETED,
                inputs = inputs
            )
        )
    }

    override suspend fun getVaccineEligibilityResult(): VaccineSurveyResultPayload {
        return healthAssessmentService.getVaccineEligibilityResult()
    }

    override suspend fun submitAnswerQuestionSurvey(
        code: String,
        inputs: List<SurveyInputValuePayload>?
    ) {
        // Same endpoint as submitHealthScoreSurvey, differing only in the in-progress status.
        healthAssessmentService.submitHealthScoreSurvey(
            code = code,
            body = SurveyProgressSubmitRequest(
                status = SurveyProgressSubmitRequest.Status.iNPROGRESS,
                inputs = inputs
            )
        )
    }

    override suspend fun getSurveyProgressDetail(code: String): SurveyProgressDetailPayload {
        return healthAssessmentService.getHealthScoreProgress(code)
    }

    override suspend fun getSurveyFAQ(): SurveyFaqResponse {
        return healthAssessmentService.getSurveyFAQ()
    }

    /**
     * Empties only the DAO table; the template cache is cleared separately by
     * clearHealthAssessmentSurveyCache, and nothing here clears the result cache.
     */
    override suspend fun clearCacheData() {
        healthScoreDAO.deleteTable()
    }

    override suspend fun deleteHealthAssessment(code: String) {
        healthAssessmentService.deleteHealthScoreProgress(code)
    }

    override suspend fun getVaccineEligibilityTemplate(): VaccineSurveyTemplatePayload {
        return healthAssessmentService.getVaccineEligibilityTemplate()
    }

    /**
     * Produces exactly one entity per template, in template order. Progress entries whose code
     * matches no template are dropped.
     */
    private fun mappingSurveyTemplateProgress(
        surveyTemplate: List<SurveyTemplateBasicInfoPayload>,
        surveyProgress: List<SurveyProgressPayload>
    ): List<HealthScoreEntity> {
        return surveyTemplate.map {
            // Matches on the code's value string, and find takes the first match if codes repeat.
            // A template with no progress gets an empty status, totalSteps 1 and completedSteps 0.
            val progress = surveyProgress.find { proItem -> proItem.code?.value == it.code?.value }
            // A serialization failure becomes an empty string, so one bad tips object does not
            // abort mapping the whole list.
            val tips = try {
                gson.toJson(it.tips)
            } catch (e: Exception) {
                ""
            }
            HealthScoreEntity(
                code = it.code?.value ?: "",
                name = it.name ?: "",
                type = it.type?.value.toString(),
                iconSelectedUrl = it.selectedIconUrl ?: "",
                iconUnselectedUrl = it.iconUrl ?: "",
                assessmentIconUrl = it.assessmentIconUrl ?: "",
                status = progress?.status?.value ?: "",
                totalSteps = progress?.stepsTotal ?: 1,
                completedSteps = progress?.stepsCompleted ?: 0,
                estimatedTime = "${it.estimationTime?.value} ${it.estimationTime?.unit?.lowercase()}",
                tips = tips
            )
        }
    }

    /**
     * Builds the fallback progress list: one entry for each of the first nine Code entries, in
     * enum order, each with status not-started. Only code and status are set here, and
     * mappingSurveyTemplateProgress then matches these entries to templates by code value.
     */
    private fun getDefaultHealthScore(): List<SurveyProgressPayload> {
        val listData = mutableListOf<SurveyProgressPayload>()
        for (i in 0..8) {
            listData.add(SurveyProgressPayload(
                code = SurveyProgressPayload.Code.entries[i],
                status = SurveyProgressPayload.Status.nOTSTARTED
            ))
        }
        return listData
    }

}
