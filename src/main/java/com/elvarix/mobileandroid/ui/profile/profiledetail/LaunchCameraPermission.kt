/*
 * Turns a multiple-permission launcher into a no-argument action that a click can fire to request
 * the camera permissions. The grant map goes to the launcher's registered callback, not to this
 * call.
 */
package com.elvarix.mobileandroid.ui.profile.profiledetail

import androidx.activity.compose.ManagedActivityResultLauncher

internal class LaunchCameraPermission(
    private val launcherCameraPermission: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    private val cameraPermissions: Array<String>,
): () -> Unit {
    override fun invoke() {
        launcherCameraPermission.launch(cameraPermissions)
    }
}
