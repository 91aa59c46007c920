/*
 * Renders a button label for the underage sheet inside a Row, using the delete-account onboarding
 * dialog's call-to-action string resource.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.error

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

@Suppress("FunctionNaming")
@Composable
internal fun RowScope.UnderageSheetButtonLabel() {
    ElvarixButtonText(
        text = stringResource(id = R.string.delete_account_onboarding_dialog_cta),
    )
}
