/*
 * Models the states of the assessment result screen; only Success carries data, pairing the result
 * entity with its lab test ids.
 */
package com.elvarix.mobileandroid.ui.cdm.lifestyle

import com.elvarix.mobileandroid.domain.healthscorev2.entity.HealthAssessmentResultEntity

sealed interface AssessmentResultUiState {
    object Init : AssessmentResultUiState
    object Loading : AssessmentResultUiState
    data class Success(
        val data: HealthAssessmentResultEntity,
        val labTestIds: List<String>
    ) : AssessmentResultUiState

    object Empty : AssessmentResultUiState
    object Failure : AssessmentResultUiState
}
