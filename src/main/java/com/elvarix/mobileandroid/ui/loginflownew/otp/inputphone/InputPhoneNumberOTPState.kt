/*
 * Immutable screen state whose defaults are no error, an invalid form and not loading.
 */
package com.elvarix.mobileandroid.ui.loginflownew.otp.inputphone

import com.elvarix.mobileandroid.ui.loginflownew.model.UiText

data class InputPhoneNumberOTPState (
     val errorMsg: UiText= UiText.empty(),
     val isFormValid: Boolean = false,
     val isLoading: Boolean = false
)
