/*
 * A confirm action that first counts one more revoked-permission attempt. It opens device settings
 * when the view model reports too many revocations, and otherwise relaunches the system permission
 * request.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import android.content.Context
import com.google.accompanist.permissions.MultiplePermissionsState
import com.elvarix.mobileandroid.utils.navigateToDeviceSettings
import kotlin.Unit

internal class PermissionSettingsOrRequestAction(
    private val viewModel: AddressScreenViewModel,
    private val context: Context,
    private val multiplePermissionsState: MultiplePermissionsState,
) : Function0<Unit> {
    override fun invoke() {
        // The count is updated first so that the check below already includes this attempt.
        viewModel.updatePermissionsRevokedCount()
        if (viewModel.permissionRevokedTooManyTimes.value) {
            context.navigateToDeviceSettings()
        } else {
            multiplePermissionsState.launchMultiplePermissionRequest()
        }
    }
}
