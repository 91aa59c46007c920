/*
 * Outcomes of checking the OTP: idle, success, a wrong code, an expired code, or any other failure
 * with its ElvarixException.
 */
package com.elvarix.mobileandroid.ui.loginflow.register

import com.elvarix.mobileandroid.domain.common.model.ElvarixException

sealed interface VerifyOTPUiState {
    object Idle: VerifyOTPUiState
    object Success: VerifyOTPUiState
    object OTPVerificationError: VerifyOTPUiState
    object OTPExpiredError: VerifyOTPUiState
    data class CommonError(val exception: ElvarixException): VerifyOTPUiState
}
