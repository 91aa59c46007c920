/*
 * Renders the confirm button label for the non-pregnant warning sheet inside a Row, keeping the
 * text component's default font size and line height.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.error

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

@Suppress("FunctionNaming")
@Composable
internal fun RowScope.NonPregnantSheetButtonLabel() {
    ElvarixButtonText(
        text = stringResource(id = R.string.health_plan_warning_pregnant_confirm_button),
    )
}
