/*
 * Summary screen flags; starts loading, with no submit in progress or error.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.summary

data class ExerciseSummaryUiState(
    val isLoading: Boolean = true,
    val isSubmitLoading: Boolean = false,
    val isError: Boolean = false
)
