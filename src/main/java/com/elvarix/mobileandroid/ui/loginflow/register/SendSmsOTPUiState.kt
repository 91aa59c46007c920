/*
 * Outcomes of sending the SMS OTP: idle, sent, a badly formatted phone number, or a general
 * failure with its exception.
 */
package com.elvarix.mobileandroid.ui.loginflow.register

import com.elvarix.mobileandroid.domain.common.model.ElvarixException

sealed interface SendSmsOTPUiState {
    object Idle : SendSmsOTPUiState
    object Success: SendSmsOTPUiState
    data class CommonError(val exception: ElvarixException): SendSmsOTPUiState
    object InValidPhoneNumberFormat: SendSmsOTPUiState

}
