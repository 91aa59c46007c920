/*
 * Holds two click callbacks and a flag that enables the reset button, and passes all three
 * unchanged to Footer when Content is composed.
 */
package com.elvarix.mobileandroid.ui.loginflow.forgotpassword

import androidx.compose.runtime.Composable

internal class ForgotPasswordFooterContent(
    private val onClickSendResetLink: () -> Unit,
    private val onClickBackToLogin: () -> Unit,
    private val enableResetButton: Boolean
) {
    @Composable
    fun Content() = Footer(
        onClickSendResetLink = onClickSendResetLink,
        onClickBackToLogin = onClickBackToLogin,
        enableResetButton = enableResetButton
    )
}
