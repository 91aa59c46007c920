/*
 * Invoking this () -> Unit passes the held NavController to navigateBackToSummary, exactly as
 * ExerciseDetailBackAction does.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.detail

import androidx.navigation.NavController

internal class ExerciseDetailBackButtonAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navigateBackToSummary(navController)
    }
}
