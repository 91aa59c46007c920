/*
 * Declares the survey data contract: suspending reads and writes for survey data, preferences,
 * progress and diagnostics, plus a non-suspending Flow for observing the step as it changes, with
 * storage left to implementations.
 */
package com.elvarix.mobileandroid.domain.survey

import com.elvarix.mobileandroid.domain.survey.model.DiagnosticsItem
import com.elvarix.mobileandroid.domain.survey.model.PersonalizationSurveyData
import com.elvarix.mobileandroid.domain.survey.model.SurveyRecommendedTest
import kotlinx.coroutines.flow.Flow

interface PersonalizationSurveyRepository {
    /**
     * The return is nullable, unlike the remote variant, so an absent cache can come back as null.
     */
    suspend fun getPersonalizationSurveyDataCache(): PersonalizationSurveyData?
    suspend fun getPersonalizationSurveyDataRemote(): PersonalizationSurveyData
    suspend fun getPersonalisationSurveyRecommendedTests(): SurveyRecommendedTest
    suspend fun updatePersonalizationSurveyDataCache(data: PersonalizationSurveyData)
    suspend fun getEntryBannerPreference(): Boolean
    suspend fun updateEntryBannerPreference(preference: Boolean)
    suspend fun updateCurrentStep(step: Int)
    suspend fun getCurrentStep(): Int
    /**
     * This is not a suspend function because it only returns the Flow; collectors then receive
     * step values over time, unlike the one-shot getCurrentStep.
     */
    fun getFlowSurveyStep(): Flow<Int>
    suspend fun getDiagnosticsByCategory(category: String): List<DiagnosticsItem>
    suspend fun uploadSurvey()
}
