/*
 * On each call, it either asks again for the location permissions or opens the device settings,
 * depending on the view model's revoked-permission tracking.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

import android.content.Context
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.elvarix.mobileandroid.utils.navigateToDeviceSettings

@ExperimentalPermissionsApi
internal class PermissionRequestOrSettingsAction(
    private val viewModel: BookVaccinationViewModel,
    private val context: Context,
    private val multiplePermissionsState: MultiplePermissionsState,
): () -> Unit {

    override fun invoke() {
        // The counter update runs before permissionRevokedTooManyTimes is read, on every
        // invocation.
        viewModel.updatePermissionsRevokedCount()
        if (viewModel.permissionRevokedTooManyTimes.value) {
            // Android stops showing the permission prompt after repeated denials, so past that
            // point the settings screen is where access can be granted.
            context.navigateToDeviceSettings()
        } else {
            multiplePermissionsState.launchMultiplePermissionRequest()
        }
    }
}
