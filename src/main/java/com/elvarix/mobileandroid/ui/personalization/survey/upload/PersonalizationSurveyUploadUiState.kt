/*
 * The steps of the upload screen, each handled by the upload view. Error carries optional texts
 * that are shown as empty when null.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.upload

sealed interface PersonalizationSurveyUploadUiState {

    object LoadingFirst : PersonalizationSurveyUploadUiState

    object LoadingSecond : PersonalizationSurveyUploadUiState

    data class Error(val message: String?, val description: String?) :
        PersonalizationSurveyUploadUiState

    object Success : PersonalizationSurveyUploadUiState
}
