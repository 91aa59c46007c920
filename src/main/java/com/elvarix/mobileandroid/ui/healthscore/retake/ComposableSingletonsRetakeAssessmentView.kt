package com.elvarix.mobileandroid.ui.healthscore.retake

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

/**
 * Label of the primary button in the retake assessment view.
 */
internal val lambda1: @Composable RowScope.() -> Unit = {
    ElvarixButtonText(
        text = stringResource(R.string.assessment_retake_assessment_primary_cta),
        color = colorResource(com.galralin.patient.R.color.primary_white),
    )
}
