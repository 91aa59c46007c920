/*
 * Packages a call to completeExercise, with all of its arguments, as a no-argument callback, such
 * as a confirm action. Each invoke repeats the same call with the captured view models,
 * navigation, snackbar and dialog state.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.summary

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanExerciseEntity
import com.elvarix.mobileandroid.domain.healthplanv2.exercise.ExerciseExtra
import com.elvarix.mobileandroid.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function0

private class CompleteExerciseAction(
	private val viewModel: ExerciseSummaryViewModel,
	private val exerciseData: HealthPlanExerciseEntity,
	private val exerciseExtra: ExerciseExtra,
	private val scope: CoroutineScope,
	private val navController: NavController,
	private val snackbarState: SnackbarHostState,
	private val errorMessage: String,
	private val snackbarSuccess: MutableState<Boolean>,
	private val isShowConfirmationDialog: MutableState<Boolean>,
	private val mainViewModel: MainViewModel,
) : Function0<Unit> {

    override fun invoke() {
        // Arguments are forwarded in constructor order, so adding or reordering a field must match
        // completeExercise's parameter list.
        completeExercise(viewModel, exerciseData, exerciseExtra, scope, navController, snackbarState, errorMessage, snackbarSuccess, isShowConfirmationDialog, mainViewModel)
    }
}
