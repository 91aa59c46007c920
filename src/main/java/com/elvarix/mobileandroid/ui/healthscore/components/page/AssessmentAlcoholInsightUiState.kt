/*
 * Models the alcohol insight screen's states: loading, an error with optional message and
 * description, or recommendations whose list may itself be null.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.page

import com.elvarix.mobileandroid.domain.healthscore.model.SurveyRecommendedValueMap

sealed interface AssessmentAlcoholInsightUiState {

    object Loading : AssessmentAlcoholInsightUiState
    data class Error(
        val message: String?,
        val description: String?
    ) : AssessmentAlcoholInsightUiState

    data class RecommendationScreen(
        val recommendedValues: List<SurveyRecommendedValueMap>?,
    ): AssessmentAlcoholInsightUiState

}
