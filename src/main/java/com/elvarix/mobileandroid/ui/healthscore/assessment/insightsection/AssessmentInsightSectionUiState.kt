/*
 * Lists the three states of the insight section: Loading, Hidden, or Insight, which carries the
 * insights, survey result and risk to show.
 */
package com.elvarix.mobileandroid.ui.healthscore.assessment.insightsection

import com.elvarix.mobileandroid.domain.healthscorev2.entity.AssessmentRisk
import com.elvarix.mobileandroid.ui.healthscore.model.result.InsightsUi
import com.elvarix.mobileandroid.ui.healthscore.model.result.SurveyResultUi

sealed interface AssessmentInsightSectionUiState {
    data class Insight(
        val insights: List<InsightsUi>?,
        val result: SurveyResultUi?,
        val assessmentRisk: AssessmentRisk
    ) : AssessmentInsightSectionUiState

    object Hidden : AssessmentInsightSectionUiState
    object Loading : AssessmentInsightSectionUiState
}
