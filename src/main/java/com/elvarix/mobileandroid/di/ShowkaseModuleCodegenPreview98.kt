/*
 * Wraps PersonalizationSurveyBannerPreview in an internal composable lambda, so it can be stored
 * and composed later.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable

import com.elvarix.mobileandroid.ui.personalization.survey.entrybanner.PersonalizationSurveyBannerPreview

internal val personalizationSurveyBannerPreviewComponent: @Composable () -> Unit = {
    PersonalizationSurveyBannerPreview()
}
