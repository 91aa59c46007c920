/*
 * Holds the account-creation screen state as one immutable value: loading, password visibility and
 * rule flags, email and password error texts, and checkbox states.
 */
package com.elvarix.mobileandroid.ui.loginflownew.register

import com.elvarix.mobileandroid.ui.loginflownew.model.UiText

/**
 * All flags start false and both error texts empty, except isReceiveNewsChecked, which starts
 * true.
 */
data class CreateAccountState(
    val isLoading: Boolean = false,
    val isShowPassword: Boolean = false,
    val isShowPasswordIndicator: Boolean = false,
    val isFormValid: Boolean = false,
    val isEmailError: Boolean = false,
    val emailErrorMsg: UiText = UiText.empty(),
    val passwordErrorMsg: UiText = UiText.empty(),
    val isPasswordLengthValid: Boolean = false,
    val isPasswordUseLowercase: Boolean = false,
    val isPasswordUseNumber: Boolean = false,
    val isPasswordUseUppercase: Boolean = false,
    val isTncChecked: Boolean = false,
    val isReceiveNewsChecked: Boolean = true,
    val isUseExistingEmail: Boolean = false,
    val isBlocked: Boolean = false
)
