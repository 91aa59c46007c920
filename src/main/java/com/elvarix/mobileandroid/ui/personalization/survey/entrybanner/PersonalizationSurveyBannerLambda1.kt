/*
 * Supplies the label shown inside the survey entry banner's button, as composable content run in a
 * RowScope.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.entrybanner

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

/**
 * As a top-level value, the lambda is a single shared instance.
 */
internal val PersonalizationSurveyBannerLambda1: @Composable RowScope.() -> Unit = {
    ElvarixButtonText(
        text = stringResource(id = R.string.personal_survey_banner_entry_button),
    )
}
