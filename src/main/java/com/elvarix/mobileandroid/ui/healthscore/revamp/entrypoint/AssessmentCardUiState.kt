/*
 * Models four assessment card states as a sealed hierarchy, so a when over them can be exhaustive.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint

import com.elvarix.mobileandroid.domain.healthscorev2.entity.HealthAssessmentResultEntity

sealed interface AssessmentCardUiState {
    object Loading : AssessmentCardUiState

    object Empty : AssessmentCardUiState

    object Failure : AssessmentCardUiState

    /**
     * Only variant carrying data; equality compares it.
     */
    data class Success(
        val data: HealthAssessmentResultEntity
    ) : AssessmentCardUiState
}
