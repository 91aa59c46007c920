/*
 * Models the assessment insight section as exactly one of three states: loading, hidden, or
 * showing insights with their result and risk.
 */
package com.elvarix.mobileandroid.ui.cdm.landing

import com.elvarix.mobileandroid.domain.healthscorev2.entity.AssessmentRisk
import com.elvarix.mobileandroid.domain.healthscorev2.entity.HealthAssessmentResultEntity

sealed interface AssessmentInsightSectionUiState {

    object Loading : AssessmentInsightSectionUiState

    object Hidden : AssessmentInsightSectionUiState

    /**
     * Insights is nullable even though result is not, so a consumer must handle a null list while
     * a result is present.
     */
    data class Insight(
        val insights: List<HealthAssessmentResultEntity.Insight>?,
        val result: HealthAssessmentResultEntity,
        val assessmentRisk: AssessmentRisk
    ) : AssessmentInsightSectionUiState
}
