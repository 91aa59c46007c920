/*
 * Wraps a multiple-permission launcher, so a no-argument call starts the request for the stored
 * permission array.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.appointment

import androidx.activity.compose.ManagedActivityResultLauncher

private class ConsultationPermissionRequest(
    private val launcherCalendarPermission: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    private val multiplePermissionString: Array<String>
) : () -> Unit {
    override fun invoke() {
        // The map of each permission to its granted flag goes to the launcher's own result
        // callback, not back here.
        launcherCalendarPermission.launch(multiplePermissionString)
    }
}
