/*
 * Models the states of the assessment result screen: not yet started, loading, loaded with the
 * result and its lab test ids, or failed.
 */
package com.elvarix.mobileandroid.ui.cdm.landing.assessment_result

import com.elvarix.mobileandroid.domain.healthscorev2.entity.HealthAssessmentResultEntity

sealed interface AssessmentResultUiState {
    object Init : AssessmentResultUiState
    object Loading : AssessmentResultUiState
    data class Success(val data: HealthAssessmentResultEntity, val labTestIds: List<String>) :
        AssessmentResultUiState

    object Failure : AssessmentResultUiState
}
