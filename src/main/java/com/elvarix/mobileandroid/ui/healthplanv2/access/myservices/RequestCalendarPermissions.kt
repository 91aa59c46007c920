/*
 * Starts a multiple-permission request for the given array through the Compose result launcher;
 * the results arrive in the launcher's own callback as a map from permission name to granted flag.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

import androidx.activity.compose.ManagedActivityResultLauncher

private class RequestCalendarPermissions(
    private val launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    private val permissions: Array<String>
) : () -> Unit {
    override fun invoke() {
        launcher.launch(permissions)
    }
}
