/*
 * Closed set of states for the survey screen, so a `when` over them needs no `else` branch.
 */
package com.elvarix.mobileandroid.ui.healthscore.survey

import com.elvarix.mobileandroid.ui.healthscore.model.page.AssessmentSurveyPageUi

sealed interface HealthAssessmentSurveyUiState {
    object Loading : HealthAssessmentSurveyUiState
    object BackToAssessmentPage : HealthAssessmentSurveyUiState
    object NoData : HealthAssessmentSurveyUiState
    object SubmitSuccess : HealthAssessmentSurveyUiState
    /**
     * Carries the page to render, plus an optional code and an optional list of question numbers.
     */
    data class SurveyScreen(
        val code: String?,
        val assessmentSurveyPageUi: AssessmentSurveyPageUi,
        val arrayQuestionNo: List<Int>?
    ) :
        HealthAssessmentSurveyUiState

    /**
     * Both the message and the description may be null.
     */
    data class Error(
        val message: String?,
        val description: String?
    ) : HealthAssessmentSurveyUiState

    object PersonalizationSurveyNotDetected : HealthAssessmentSurveyUiState
    object PersonalizationSurveyNotCompleted : HealthAssessmentSurveyUiState
}
