/*
 * Supplies a row-scoped composable lambda that draws the decline button label from the
 * no_confirm_change_payment string resource.
 */
package com.elvarix.mobileandroid.ui.payment.options.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

internal val lambda1: @Composable RowScope.() -> Unit = {
    ElvarixButtonText(text = stringResource(id = R.string.no_confirm_change_payment))
}
