/*
 * Result screen states: Loading, NoData, a mapped survey result on Success, or an error's nullable
 * message and description.
 */
package com.elvarix.mobileandroid.ui.healthscore.result

import com.elvarix.mobileandroid.ui.healthscore.model.result.SurveyResultUi

sealed interface SurveyResultUiState {
    object Loading : SurveyResultUiState
    object NoData : SurveyResultUiState
    class Success(
        val surveyResult: SurveyResultUi
    ) : SurveyResultUiState

    class Error(
        val message: String?,
        val description: String?
    ) : SurveyResultUiState
}
