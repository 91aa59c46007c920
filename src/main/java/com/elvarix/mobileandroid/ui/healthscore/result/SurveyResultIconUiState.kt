/*
 * Icon state stays Template until an icon URL arrives as Success.
 */
package com.elvarix.mobileandroid.ui.healthscore.result

sealed interface SurveyResultIconUiState{
    object Template : SurveyResultIconUiState
    data class Success(
        val iconURL: String
    ) :  SurveyResultIconUiState
}
