/*
 * Wraps navigateBackExercise with its view model and nav controller as a no-argument callback, and
 * each invoke makes the same call.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.summary

import androidx.navigation.NavController
import com.elvarix.mobileandroid.main.MainViewModel
import kotlin.jvm.functions.Function0

private class NavigateBackExerciseAction(
	private val mainViewModel: MainViewModel,
	private val navController: NavController,
) : Function0<Unit> {

    override fun invoke() {
        navigateBackExercise(mainViewModel, navController)
    }
}
