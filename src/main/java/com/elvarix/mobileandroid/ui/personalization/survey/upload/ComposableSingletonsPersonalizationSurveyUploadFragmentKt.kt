/*
 * Holds one reusable composable lambda, run in a RowScope, that renders ElvarixButtonText with the
 * survey-completion back string.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.upload

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

internal object ComposableSingletonsPersonalizationSurveyUploadFragmentKt {
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        ElvarixButtonText(
            text = stringResource(R.string.personal_survey_completion_back),
        )
    }
}
