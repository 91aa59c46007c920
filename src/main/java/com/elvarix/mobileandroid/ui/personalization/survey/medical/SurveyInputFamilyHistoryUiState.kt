/*
 * Models the family-history survey screen as loading, a failure with an optional message and
 * description, or loaded family and cancer tag lists.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.medical

import com.elvarix.mobileandroid.ui.personalization.survey.medical.model.DiagnosticsTagUI

sealed interface SurveyInputFamilyHistoryUiState {
    object Loading : SurveyInputFamilyHistoryUiState
    data class Error(val message: String?, val description: String?) :
        SurveyInputFamilyHistoryUiState
    data class Success(
        val tagsFamily: List<DiagnosticsTagUI>,
        val tagCancer: List<DiagnosticsTagUI>
    ) : SurveyInputFamilyHistoryUiState
}
