/*
 * Models the assessment header as loading, empty, failed, or loaded with completed and total
 * counts plus the assessment list; Success defaults each field to zero or empty.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint

import com.elvarix.mobileandroid.domain.healthscore.model.HealthScoreItem

sealed interface AssessmentHeaderUiState {
    object Loading : AssessmentHeaderUiState
    object Empty : AssessmentHeaderUiState
    object Failure : AssessmentHeaderUiState
    data class Success(
        val completedAssessment: Int = 0,
        val totalAssessment: Int = 0,
        val assessments: List<HealthScoreItem> = emptyList()
    ) : AssessmentHeaderUiState
}
