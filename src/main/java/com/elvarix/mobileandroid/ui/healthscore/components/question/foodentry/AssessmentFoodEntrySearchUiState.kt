/*
 * Closed set of states for the food search screen: loading, the main screen, or an error whose two
 * texts may be null.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.foodentry

sealed interface AssessmentFoodEntrySearchUiState {
    object Loading : AssessmentFoodEntrySearchUiState
    object MainScreen : AssessmentFoodEntrySearchUiState
    data class Error(
        val message: String?,
        val description: String?,
    ) : AssessmentFoodEntrySearchUiState
}
