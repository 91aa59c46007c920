/*
 * Models the result screen as one of three states; only Success carries data, while Loading and
 * Failure are payload-free singletons.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.result

import com.elvarix.mobileandroid.domain.healthscorev2.entity.HealthAssessmentResultEntity

sealed interface AssessmentResultUiState {
    data class Success(
        val data: HealthAssessmentResultEntity,
        val labTestIds: List<String>,
    ) : AssessmentResultUiState

    object Loading : AssessmentResultUiState

    object Failure : AssessmentResultUiState
}
