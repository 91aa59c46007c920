/*
 * Adapts viewModel.pauseExerciseSet to a (daily index, exercise index) callback. The exercise data
 * and update callback are fixed at construction, so each call pauses against the data captured
 * when this object was built.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.detail

import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanExerciseEntity

import kotlin.Unit

internal class ExerciseDetailPauseAction(
    private val viewModel: ExerciseDetailViewModel,
    private val exerciseData: HealthPlanExerciseEntity,
    private val onUpdateExercise: (HealthPlanExerciseEntity) -> Unit,
) : (Int, Int) -> Unit {
    override fun invoke(dailyExerciseIndex: Int, exerciseIndex: Int) {
        viewModel.pauseExerciseSet(
            dailyExerciseIndex = dailyExerciseIndex,
            exerciseIndex = exerciseIndex,
            exerciseData = exerciseData,
            onUpdateExercise = onUpdateExercise,
        )
    }
}
