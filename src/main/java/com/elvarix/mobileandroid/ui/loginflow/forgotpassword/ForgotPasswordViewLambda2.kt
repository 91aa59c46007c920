/*
 * Renders ContentInfoError with an Error state whose two string fields are both given as empty
 * strings.
 */
package com.elvarix.mobileandroid.ui.loginflow.forgotpassword

import androidx.compose.runtime.Composable

internal object ForgotPasswordViewLambda2 {
    @Composable
    operator fun invoke() {
        ContentInfoError(
            ForgotPasswordUiState.Error(
                "",
                "",
            ),
        )
    }
}
