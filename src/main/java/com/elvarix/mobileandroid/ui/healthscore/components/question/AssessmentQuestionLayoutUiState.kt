/*
 * Two layout modes a question screen can switch between: normal and full screen.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question

sealed interface AssessmentQuestionLayoutUiState {
    object DefaultScreen : AssessmentQuestionLayoutUiState
    object FullScreen : AssessmentQuestionLayoutUiState
}
