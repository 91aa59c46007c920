/*
 * Turns a multiple-permission launcher into a no-argument action that requests the file
 * permissions. The grant map goes to the callback registered with the launcher.
 */
package com.elvarix.mobileandroid.ui.profile.profiledetail

import androidx.activity.compose.ManagedActivityResultLauncher

internal class LaunchFilePermission(
    private val launcherFilePermission: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    private val filePermissions: Array<String>,
): () -> Unit {
    override fun invoke() {
        launcherFilePermission.launch(filePermissions)
    }
}
