/*
 * The three outcomes of loading recommended test ids for the success screen; Success may carry an
 * empty list.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.upload

sealed interface PersonalizationSurveyMcuRecommendationUiState {

    object Loading : PersonalizationSurveyMcuRecommendationUiState

    data class Success(val testIds: List<String>) : PersonalizationSurveyMcuRecommendationUiState

    object Error : PersonalizationSurveyMcuRecommendationUiState
}
