/*
 * Models the landing page's three states: loading, a loaded list of health score items, or an
 * error carrying a code and a message.
 */
package com.elvarix.mobileandroid.ui.healthscore.landing

import com.elvarix.mobileandroid.ui.healthscore.assessment.HealthScoreItemUi

sealed interface HealthAssessmentLandingPageUiState {

    object Loading : HealthAssessmentLandingPageUiState

    data class HealthScore(val list: List<HealthScoreItemUi>) : HealthAssessmentLandingPageUiState

    data class Error(val code: Int, val message: String) : HealthAssessmentLandingPageUiState

}
