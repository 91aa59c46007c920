/*
 * Launches the system request for every permission in the given state. It has no counting and no
 * settings fallback, unlike PermissionRequestOrSettingsAction.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState

@ExperimentalPermissionsApi
internal class RequestPermissionsAction(
    private val multiplePermissionsState: MultiplePermissionsState,
): () -> Unit {

    override fun invoke() {
        multiplePermissionsState.launchMultiplePermissionRequest()
    }
}
