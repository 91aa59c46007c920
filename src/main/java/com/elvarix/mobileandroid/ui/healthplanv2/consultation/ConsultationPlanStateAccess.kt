/*
 * Thin accessors over MutableState holders: each function takes the holder itself and reads or
 * assigns its value, so callers never keep a stale copy. Assigning value makes every composable
 * that read that state recompose.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.LatLng
import java.util.Date

// Reads and writes of the consultation screen's remembered states, shared by its actions.

internal fun getSelectedTime(selectedTime: MutableState<String>): String = selectedTime.value

internal fun setSelectedTime(selectedTime: MutableState<String>, value: String) {
    selectedTime.value = value
}

internal fun getLatLong(latLong: MutableState<LatLng>): LatLng = latLong.value

internal fun getCurrentTab(currentTab: MutableState<Int>): Int = currentTab.value

internal fun setCurrentTab(currentTab: MutableState<Int>, value: Int) {
    currentTab.value = value
}

internal fun getPermissionGranted(isPermissionGranted: MutableState<Boolean>): Boolean =
    isPermissionGranted.value

internal fun setOpenDialogDate(openDialogDate: MutableState<Boolean>, value: Boolean) {
    openDialogDate.value = value
}

internal fun setSelectedDatePicker(selectedDatePicker: MutableState<Date>, value: Date) {
    selectedDatePicker.value = value
}

internal fun setSnackbarSuccess(snackbarSuccess: MutableState<Boolean>, value: Boolean) {
    snackbarSuccess.value = value
}
