/*
 * Declares the survey operations that the repository forwards its calls to: diagnostics by
 * category, the saved survey step and its stream, cached and remote survey data, upload, row
 * insertion, the entry banner preference and recommended tests.
 */
package com.elvarix.mobileandroid.data.repository.survey

import com.elvarix.mobileandroid.data.repository.survey.local.database.entities.PersonalizationSurveyDataEntity
import com.elvarix.mobileandroid.data.repository.survey.model.DiagnosticsItemResponse
import com.elvarix.mobileandroid.domain.survey.model.PersonalizationSurveyData
import com.elvarix.mobileandroid.domain.survey.model.SurveyRecommendedTest
import kotlinx.coroutines.flow.Flow

interface PersonalizationSurveyDataSource {

    suspend fun getDiagnosticsByCategory(category: String): List<DiagnosticsItemResponse>

    suspend fun getCurrentStep(): Int

    suspend fun updateCurrentStep(step: Int)

    suspend fun getPersonalizationSurveyDataCache(): PersonalizationSurveyData?

    suspend fun updatePersonalizationSurveyDataCache(data: PersonalizationSurveyData)

    suspend fun getPersonalizationSurveyDataRemote(): PersonalizationSurveyData

    suspend fun uploadSurvey()

    /**
     * This is not a suspend function. The caller collects the returned Flow to see step values as
     * they change.
     */
    fun flowSurveyStep(): Flow<Int>

    suspend fun insertPersonalizationSurveyData(personalizationSurveyDataEntity: PersonalizationSurveyDataEntity)

    suspend fun updateBannerEntryPreference(preference: Boolean)

    suspend fun getBannerEntryPreference(): Boolean

    suspend fun getPersonalisationSurveyRecommendedTests(): SurveyRecommendedTest
}
