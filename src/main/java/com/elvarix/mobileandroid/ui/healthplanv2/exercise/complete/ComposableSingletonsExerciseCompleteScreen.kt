package com.elvarix.mobileandroid.ui.healthplanv2.exercise.complete

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

/**
 * A single shared instance, so the same lambda object is handed to the screen every time it is
 * read.
 */
object ComposableSingletonsExerciseCompleteScreenKt {
    // Label content of the "back to diary" button on the exercise complete screen.
    internal val lambda1: @Composable RowScope.() -> Unit = {
        ElvarixButtonText(text = stringResource(R.string.exercise_plan_completed_back_to_diary))
    }
}
