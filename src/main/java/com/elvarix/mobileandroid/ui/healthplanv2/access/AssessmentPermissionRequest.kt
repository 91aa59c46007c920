/*
 * Starts the calendar permission request by launching the given launcher with
 * multiplePermissionString. The result goes to the callback the launcher was registered with.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import androidx.activity.compose.ManagedActivityResultLauncher

class AssessmentPermissionRequest(
    private val launcherCalendarPermission: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    private val multiplePermissionString: Array<String>,
) : Function0<Unit> {
    override fun invoke() {
        launcherCalendarPermission.launch(multiplePermissionString)
    }
}
