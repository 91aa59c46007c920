/*
 * Requests several permissions at once by launching the held launcher with its fixed array. The
 * results arrive in the launcher's registered callback as a map from each permission to whether it
 * was granted.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

import androidx.activity.compose.ManagedActivityResultLauncher

private class CardServiceConsultationPermissionRequest(
    private val launcherCalendarPermission: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    private val multiplePermissionString: Array<String>,
) : () -> Unit {
    override fun invoke() {
        launcherCalendarPermission.launch(multiplePermissionString)
    }
}
