/*
 * Sealed, so consumers must handle every banner state exhaustively.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.entrybanner

sealed interface PersonalizationSurveyBannerUiState {
    object SurveyEmpty : PersonalizationSurveyBannerUiState
    data class SurveyBegin(val totalStep: Int) : PersonalizationSurveyBannerUiState
    /**
     * Adds the current step beside the total.
     */
    data class SurveyProgress(val step: Int, val totalStep: Int) :
        PersonalizationSurveyBannerUiState
}
