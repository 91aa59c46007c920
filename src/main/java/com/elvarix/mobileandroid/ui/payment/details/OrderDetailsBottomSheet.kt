package com.elvarix.mobileandroid.ui.payment.details

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

/**
 * A single top-level lambda instance fills a button's row slot; its text and colour resources
 * resolve only when composed.
 */
internal val closeButtonLambda: @Composable RowScope.() -> Unit =
    {
        ElvarixButtonText(
            text = stringResource(R.string.title_close),
            color = colorResource(com.galralin.patient.R.color.primary_white)
        )
    }
