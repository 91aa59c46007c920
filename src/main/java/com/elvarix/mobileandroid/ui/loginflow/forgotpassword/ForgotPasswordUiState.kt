/*
 * Outcome of a reset request: finished, in progress, or failed with an optional message and
 * description.
 */
package com.elvarix.mobileandroid.ui.loginflow.forgotpassword

sealed interface ForgotPasswordUiState {
    object Done : ForgotPasswordUiState
    object Loading : ForgotPasswordUiState
    data class Error(val message: String?, val description: String?) : ForgotPasswordUiState
}
