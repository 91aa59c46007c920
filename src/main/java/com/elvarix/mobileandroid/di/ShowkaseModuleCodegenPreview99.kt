/*
 * Holds an internal composable lambda that calls NonSurveyViewPreview with no arguments.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable

import com.elvarix.mobileandroid.ui.personalization.survey.nonsurvey.NonSurveyViewPreview

internal val nonSurveyViewPreviewComponent: @Composable () -> Unit = {
    NonSurveyViewPreview()
}
