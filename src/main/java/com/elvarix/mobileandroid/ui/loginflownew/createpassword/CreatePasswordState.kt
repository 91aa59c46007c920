/*
 * Holds the create-password form's screen state: visibility of both fields and their indicators,
 * the password rule checks, the confirmation field's inline error, and whether the form is valid
 * and the continue button enabled.
 */
package com.elvarix.mobileandroid.ui.loginflownew.createpassword

import com.elvarix.mobileandroid.ui.loginflownew.model.UiText

/**
 * Every field has a default, so `CreatePasswordState()` starts with the continue button disabled,
 * the form invalid and no password rule met.
 */
data class CreatePasswordState (
    val isShowPassword: Boolean = false,
    val isShowPasswordIndicator: Boolean = false,
    val isShowConfirmPassword: Boolean = false,
    val isShowConfirmPasswordIndicator: Boolean = false,
    val isFormValid: Boolean = false,
    val isPasswordLengthValid: Boolean = false,
    val isPasswordUseLowercase: Boolean = false,
    val isPasswordUseNumber: Boolean = false,
    val isPasswordUseUppercase: Boolean = false,
    val confirmPasswordInlineErrorMsg: UiText = UiText.empty(),
    val isContinueButtonEnabled: Boolean = false
)
