/*
 * Models the health score section as loading, a loaded list of survey progress details, or error.
 */
package com.elvarix.mobileandroid.ui.cdm.landing.assessment_result

import com.elvarix.mobileandroid.domain.healthscore.model.SurveyProgressDetailInfo

sealed interface HealthScoreUiState {
    object Loading:HealthScoreUiState
    data class Success(val data: List<SurveyProgressDetailInfo>): HealthScoreUiState
    object Error:HealthScoreUiState
}
