/*
 * Defines the button content that shows the localized continue label in upper case.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

internal val lambda1: @Composable RowScope.() -> Unit = {
    ElvarixButtonText(
        text = stringResource(id = R.string.continue_label).uppercase(),
    )
}
