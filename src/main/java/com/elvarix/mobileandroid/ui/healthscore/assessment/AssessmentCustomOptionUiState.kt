/*
 * States for an assessment's lab test option: Loading before fetching, Hidden for a blank id,
 * Success with the item, or Error.
 */
package com.elvarix.mobileandroid.ui.healthscore.assessment

import com.elvarix.mobileandroid.ui.healthscore.model.testitem.LabTestUi

sealed interface AssessmentCustomOptionUiState {
    object Loading : AssessmentCustomOptionUiState
    object Error : AssessmentCustomOptionUiState
    class Success(val labTest: LabTestUi) : AssessmentCustomOptionUiState
    object Hidden : AssessmentCustomOptionUiState
}
