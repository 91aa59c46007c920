/*
 * Wraps onRetryClicked as a no-argument callback that passes the extra's subscriptionId and dayNo,
 * in that order, on each invoke.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.summary

import com.elvarix.mobileandroid.domain.healthplanv2.exercise.ExerciseExtra
import kotlin.jvm.functions.Function0

private class RetryExerciseAction(
	private val onRetryClicked: (String, Int) -> Unit,
	private val exerciseExtra: ExerciseExtra,
) : Function0<Unit> {

    override fun invoke() {
        onRetryClicked(exerciseExtra.subscriptionId, exerciseExtra.dayNo)
    }
}
