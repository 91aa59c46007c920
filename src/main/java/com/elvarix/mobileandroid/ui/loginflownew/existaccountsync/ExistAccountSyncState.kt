package com.elvarix.mobileandroid.ui.loginflownew.existaccountsync

import com.elvarix.mobileandroid.ui.loginflownew.model.PatientProfileUI
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import java.util.Calendar

/**
 * Defaults describe an untouched form. The calendar is read when an instance is built, and copy()
 * keeps that same calendar.
 */
data class ExistAccountSyncState(
    val isFormValid: Boolean = false, // Form valid/invalid (enable/disable button)
    val calendar: Calendar = Calendar.getInstance(),
    val isShowDatePicker: Boolean = false, //Action to open/close DOBPicker
    val isLoading: Boolean = false,

    val floatingBannerErrorMessage: UiText = UiText.empty(), //Floating banner error message
    val cidFieldErrorMessage: UiText = UiText.empty(),      // CID field error message
    val dobFieldErrorMessage: UiText = UiText.empty(),      // DOB field error message
    val isValidateSuccess: Boolean = false, //Action that cid & dob matched
    val isEmailBlocked: Boolean = false,
    val patientProfile: PatientProfileUI? = null,
){
    /**
     * Register is enabled only when the form is valid and both field messages equal
     * UiText.empty(), so any CID or DOB error disables it even if isFormValid is true.
     */
    val isRegisterEnabled: Boolean
        get() = isFormValid && cidFieldErrorMessage == UiText.empty()
            && dobFieldErrorMessage == UiText.empty()
}
