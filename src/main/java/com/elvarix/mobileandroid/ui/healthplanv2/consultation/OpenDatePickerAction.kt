/*
 * Opens the date dialog only when permission is recorded as granted. Otherwise it launches the
 * request for multiplePermissionString and leaves openDialogDate untouched, so the dialog does not
 * open by itself after the user grants permission.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

internal class OpenDatePickerAction(
    private val launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    private val multiplePermissionString: Array<String>,
    private val isPermissionGranted: MutableState<Boolean>,
    private val openDialogDate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (getPermissionGranted(isPermissionGranted)) {
            setOpenDialogDate(openDialogDate, true)
        } else {
            launcher.launch(multiplePermissionString)
        }
    }
}
