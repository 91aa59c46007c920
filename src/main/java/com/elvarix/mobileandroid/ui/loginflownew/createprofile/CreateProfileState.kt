/*
 * Holds the profile form's UI flags: validity, date picker visibility, open modal sheet, and a
 * calendar.
 */
package com.elvarix.mobileandroid.ui.loginflownew.createprofile

import java.util.Calendar

data class CreateProfileState(
    val isFormValid: Boolean = false,
    val calendar: Calendar = Calendar.getInstance(),
    val isShowDatePicker: Boolean = false,
    val modalSheetEnum: CreateProfileModalSheetEnum = CreateProfileModalSheetEnum.NONE
)
