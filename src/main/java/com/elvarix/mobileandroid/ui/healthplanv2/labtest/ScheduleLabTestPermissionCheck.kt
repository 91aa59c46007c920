/*
 * Decides what a tap does from the stored permission flag. If the permission is already granted,
 * it opens the date dialog. Otherwise it launches the permission request.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.labtest

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

class ScheduleLabTestPermissionCheck(
    private val launcherLocationPermission: ManagedActivityResultLauncher<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>,
    private val multiplePermissionString: Array<String>,
    private val isPermissionGranted: MutableState<Boolean>,
    private val openDialogDate: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        when (isPermissionGranted.value) {
            true -> {
                // Flipping this shared state to true lets the screen show the date dialog.
                openDialogDate.value = true
            }

            false -> {
                // The launcher's result callback updates the permission state.
                launcherLocationPermission.launch(multiplePermissionString)
            }
        }
    }
}
