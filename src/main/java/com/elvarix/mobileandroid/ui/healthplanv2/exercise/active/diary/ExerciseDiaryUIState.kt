/*
 * Screen status: loading, success without payload, or error with an optional message.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.diary

sealed class ExerciseDiaryUIState {
  object Loading : ExerciseDiaryUIState()
  object Success : ExerciseDiaryUIState()
  data class Error(val message: String?) : ExerciseDiaryUIState()
}
