/*
 * Models survey progress as loading, error or success, where Success holds the list of progress
 * details, which may be empty.
 */
package com.elvarix.mobileandroid.ui.cdm.lifestyle

import com.elvarix.mobileandroid.domain.healthscore.model.SurveyProgressDetailInfo

sealed interface HealthScoreProgressUiState {
    object Loading : HealthScoreProgressUiState
    object Error : HealthScoreProgressUiState
    data class Success(val data: List<SurveyProgressDetailInfo>) : HealthScoreProgressUiState
}
