package com.elvarix.mobileandroid.ui.payment.details

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

/**
 * Row-scoped retry button content: the label comes from this app's R, the colour from
 * com.galralin.patient.R.
 */
internal val tryAgainButtonLambda: @Composable RowScope.() -> Unit =
    {
        ElvarixButtonText(
            text = stringResource(R.string.try_again),
            color = colorResource(com.galralin.patient.R.color.primary_white)
        )
    }
