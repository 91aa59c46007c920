/*
 * Lists the screens the personalization survey can show: loading, upload, completed, an error with
 * optional message and description, and a survey step with its total.
 */
package com.elvarix.mobileandroid.ui.personalization.survey

sealed interface PersonalizationSurveyUiState {
    object Loading : PersonalizationSurveyUiState
    object Upload : PersonalizationSurveyUiState
    object CompletedScreen : PersonalizationSurveyUiState
    data class ErrorScreen(val message: String?, val description: String?) : PersonalizationSurveyUiState
    data class SurveyScreen(val step: Int, val totalStep: Int): PersonalizationSurveyUiState
}
