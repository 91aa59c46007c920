/*
 * Two states for whether the reset button accepts taps.
 */
package com.elvarix.mobileandroid.ui.loginflow.forgotpassword

sealed interface ForgotPasswordResetButtonUiState {
    object Disabled : ForgotPasswordResetButtonUiState
    object Enabled : ForgotPasswordResetButtonUiState
}
