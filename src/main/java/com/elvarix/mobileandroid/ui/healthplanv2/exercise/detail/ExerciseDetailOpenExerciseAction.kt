/*
 * A callback that receives the exercise data from an earlier step, such as the pause in
 * ExerciseDetailExerciseSelectedAction. It opens the stored daily and exercise indices against
 * that latest data rather than a captured copy, and passes onUpdateExercise along.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.detail

import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanExerciseEntity

import kotlin.Unit

internal class ExerciseDetailOpenExerciseAction(
    private val viewModel: ExerciseDetailViewModel,
    private val dailyExerciseIndex: Int,
    private val exerciseIndex: Int,
    private val onUpdateExercise: (HealthPlanExerciseEntity) -> Unit,
) : (HealthPlanExerciseEntity) -> Unit {
    override fun invoke(latestExerciseData: HealthPlanExerciseEntity) {
        viewModel.openExerciseDetail(
            dailyExerciseIndex = dailyExerciseIndex,
            exerciseIndex = exerciseIndex,
            exerciseData = latestExerciseData,
            onUpdateExercise = onUpdateExercise,
        )
    }
}
