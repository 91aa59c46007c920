/*
 * Renders the primary button label for the complete-profile sheet. As a RowScope extension, it can
 * only be called inside a Row, such as a button's content slot.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.error

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

@Suppress("FunctionNaming")
@Composable
internal fun RowScope.CompleteProfileSheetButtonLabel() {
    // Sets a 12sp font with an 18sp line height. The other sheet labels keep the text component's
    // defaults.
    ElvarixButtonText(
        text = stringResource(id = R.string.complete_profile_sheet_button_primary_text),
        fontSize = 12.sp,
        lineHeight = 18.sp,
    )
}
