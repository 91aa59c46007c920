/*
 * Lets a list row start a set by calling viewModel.startExerciseSet with the row's two indices.
 * exerciseData and onUpdateExercise are captured at construction, so calls see newer data only
 * through a new instance.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.detail

import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanExerciseEntity

import kotlin.Unit

internal class ExerciseDetailStartAction(
    private val viewModel: ExerciseDetailViewModel,
    private val exerciseData: HealthPlanExerciseEntity,
    private val onUpdateExercise: (HealthPlanExerciseEntity) -> Unit,
) : (Int, Int) -> Unit {
    override fun invoke(dailyExerciseIndex: Int, exerciseIndex: Int) {
        viewModel.startExerciseSet(
            dailyExerciseIndex = dailyExerciseIndex,
            exerciseIndex = exerciseIndex,
            exerciseData = exerciseData,
            onUpdateExercise = onUpdateExercise,
        )
    }
}
