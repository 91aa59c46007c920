package com.elvarix.mobileandroid.ui.healthplanv2.exercise.detail

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanExerciseEntity
import com.elvarix.mobileandroid.domain.healthplanv2.exercise.ExerciseExtra
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns a callback taking exercise and set indices, so the screen can bind it once and pass only
 * indices per tap.
 */
private fun exerciseDetailSetDone(
    viewModel: ExerciseDetailViewModel,
    exerciseExtra: ExerciseExtra,
    exerciseData: HealthPlanExerciseEntity,
    onUpdateExercise: (HealthPlanExerciseEntity) -> Unit,
    coroutineScope: CoroutineScope,
    snackbarState: SnackbarHostState,
    errorMessage: String,
    snackbarSuccess: MutableState<Boolean>
) = { exerciseIndex: Int, exerciseSetIndex: Int ->
    viewModel.doneExerciseSet(
        exerciseNo = exerciseIndex,
        exerciseSetNo = exerciseSetIndex,
        subsId = exerciseExtra.subscriptionId,
        exerciseDay = exerciseExtra.dayNo,
        onFailureGet = {
            coroutineScope.launch {
                // Cleared before the message shows so the snackbar reads as a failure, not a
                // success.
                snackbarSuccess.value = false
                // showSnackbar suspends until dismissed, so it runs in a launched coroutine.
                snackbarState.showSnackbar(
                    message = errorMessage,
                    duration = SnackbarDuration.Short,
                )
            }
        },
        exerciseData = exerciseData,
        onUpdateExercise = onUpdateExercise,
    )
}
