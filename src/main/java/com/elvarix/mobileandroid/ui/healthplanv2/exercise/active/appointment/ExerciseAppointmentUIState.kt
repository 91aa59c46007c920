/*
 * Closed set of UI statuses: four singletons and an Error carrying a message, so a when over them
 * needs no else branch.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.appointment

sealed class ExerciseAppointmentUIState{
    // Idle for initialization
    object Idle: ExerciseAppointmentUIState()

    object Loading: ExerciseAppointmentUIState()

    object Success: ExerciseAppointmentUIState()

    object Empty: ExerciseAppointmentUIState()

    data class Error(val errorMsg: String): ExerciseAppointmentUIState()
}
