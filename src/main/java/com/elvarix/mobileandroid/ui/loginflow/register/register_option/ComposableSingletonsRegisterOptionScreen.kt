/*
 * Holds one reusable composable lambda for button content, which shows the continue label text in
 * upper case inside a row.
 */
package com.elvarix.mobileandroid.ui.loginflow.register.register_option

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

object ComposableSingletonsRegisterOptionScreen {
    @JvmField
    val lambda_1: @Composable RowScope.() -> Unit = @Composable {
        ElvarixButtonText(text = stringResource(id = R.string.continue_label).uppercase())
    }
}
