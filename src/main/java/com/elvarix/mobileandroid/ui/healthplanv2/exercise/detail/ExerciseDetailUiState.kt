/*
 * Holds the screen's state; indices default to -1 and loading starts true.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.detail

data class ExerciseDetailUiState(
    val onGoingDailyExerciseIndex: Int = -1,
    val onGoingExerciseIndex: Int = -1,
    val onGoingTimer: Int = 0,
    val isLoading: Boolean = true,
    val isError: Boolean = false,
)
