/*
 * Exposes SurveyInputHeightWeightScreen as a composable lambda, which composes it with no
 * arguments.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable

import com.elvarix.mobileandroid.ui.personalization.survey.bmi.SurveyInputHeightWeightScreen

internal val surveyInputHeightWeightScreenComponent: @Composable () -> Unit = {
    SurveyInputHeightWeightScreen()
}
