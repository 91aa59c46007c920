/*
 * Lists the deep link screen's states: loading, an error with optional texts, or which destination
 * to open next (survey or result).
 */
package com.elvarix.mobileandroid.ui.healthscore.deeplink

interface DeepLinkHealthAssessmentSurveyUiState {
    object Loading :DeepLinkHealthAssessmentSurveyUiState

    object SurveyScreen :DeepLinkHealthAssessmentSurveyUiState

    object ResultSuccess :DeepLinkHealthAssessmentSurveyUiState

    data class Error(val message: String?, val description:String?) :DeepLinkHealthAssessmentSurveyUiState
}
