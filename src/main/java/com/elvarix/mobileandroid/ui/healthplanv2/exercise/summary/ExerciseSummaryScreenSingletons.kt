/*
 * Supplies one stored composable lambda, run in a RowScope as button content, that draws the
 * localized try-again text in the primary white color.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.summary

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.galralin.patient.R as PatientR

/**
 * Because the lambda is stored as a property of an object, every reference to it returns the same
 * instance.
 */
object `ComposableSingletons$ExerciseSummaryScreenKt` {

    // Button content showing the "try again" label.
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        ElvarixButtonText(
            text = stringResource(id = R.string.try_again),
            textColor = colorResource(id = PatientR.color.primary_white)
        )
    }
}
