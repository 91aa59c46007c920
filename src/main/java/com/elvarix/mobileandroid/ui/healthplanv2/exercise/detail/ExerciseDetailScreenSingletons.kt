/*
 * Defines shared composable content for a retry button that shows the localized try-again text in
 * the primary white color.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.elvarix.mobileandroid.R.string
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.galralin.patient.R

/**
 * As a top-level value, this single lambda is reused by every button that passes it as its
 * RowScope content.
 */
internal val tryAgainButtonContent: (@Composable RowScope.() -> Unit) = {
    ElvarixButtonText(
        text = stringResource(id = string.try_again),
        color = colorResource(id = R.color.primary_white)
    )
}
