/*
 * Models the medical-history survey screen as loading, a failure with an optional message and
 * description, or one loaded list of diagnostic tags.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.medical

import com.elvarix.mobileandroid.ui.personalization.survey.medical.model.DiagnosticsTagUI

sealed interface SurveyInputMedicalHistoryUiState {

    object Loading : SurveyInputMedicalHistoryUiState

    data class Error(val message: String?, val description: String?) :
        SurveyInputMedicalHistoryUiState

    data class Success(
        val tags: List<DiagnosticsTagUI>
    ) : SurveyInputMedicalHistoryUiState


}
