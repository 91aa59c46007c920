/*
 * Result states for a retake request; Idle means nothing awaits handling.
 */
package com.elvarix.mobileandroid.ui.healthscore.retake

sealed interface RetakeAssessmentUiState {
   object Idle : RetakeAssessmentUiState
   object Success : RetakeAssessmentUiState
   object Error : RetakeAssessmentUiState
}
