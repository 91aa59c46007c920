/*
 * Holds the exercise entity for the diary screen, as a copyable data class.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.diary

import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanExerciseEntity

data class ExerciseDiaryDataState(
  val healthPlanExerciseEntity: HealthPlanExerciseEntity,
)
