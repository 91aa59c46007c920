/*
 * Restores the default status bar colour when the summary screen's effect is disposed, unless
 * isAllExerciseDone reports the exercise data as done.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.summary

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanExerciseEntity

class ExerciseSummaryDisposableEffect(
    private val viewModel: ExerciseSummaryViewModel,
    private val exerciseData: HealthPlanExerciseEntity,
    private val systemUiController: SystemUiController,
    private val defaultStatusBarColor: Color
) : DisposableEffectResult {

    override fun dispose() {
        // The result is compared with false explicitly, so only an exact false result resets the
        // colour.
        if (viewModel.isAllExerciseDone(exerciseData) == false) {
            systemUiController.setStatusBarColor(
                color = defaultStatusBarColor
            )
        }
    }
}
