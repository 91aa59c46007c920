/*
 * Starts a new, non-edit address flow from the device location. It either sets up a permission
 * prompt or, once access is allowed, fetches a location and opens the map screen. Coarse location
 * alone counts as allowed. In the prompt paths it only raises openPermissionDialog and stores a
 * confirm action in onConfirmClick, so no permission request starts until that stored action runs.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.google.accompanist.permissions.MultiplePermissionsState
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.address.AddressFormViewModel
import com.elvarix.mobileandroid.utils.getCurrentLocationData
import com.elvarix.mobileandroid.utils.navigateToDeviceSettings
import kotlin.jvm.internal.Ref

class AddressLocationPermissionAction(
    private val multiplePermissionsState: MultiplePermissionsState,
    private val coarseLocationGranted: Boolean,
    private val context: Context,
    private val viewModel: AddressScreenViewModel,
    private val onConfirmClick: Ref.ObjectRef<() -> Unit>,
    private val allPermissionsRevoked: Boolean,
    private val isGpsEnabled: Boolean,
    private val openLoadingDialog: MutableState<Boolean>,
    private val fragment: AddressFragment,
    private val navController: NavController?,
    private val addressFormViewModel: Lazy<AddressFormViewModel>,
    private val openPermissionDialog: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // Runs only when neither the full permission set nor coarse location is granted.
        if (!multiplePermissionsState.allPermissionsGranted && !coarseLocationGranted) {
            if (multiplePermissionsState.shouldShowRationale) {
                openPermissionDialog.value = true

                // Overwrites any earlier action in the shared holder, so the dialog confirm runs
                // only the latest one.
                onConfirmClick.element = {
                    multiplePermissionsState.launchMultiplePermissionRequest()
                }
            } else {
                // If no rationale is due, permissions are not all revoked and GPS is on, this path
                // does nothing at all.
                if (allPermissionsRevoked || !isGpsEnabled) {
                    openPermissionDialog.value = true

                    // Each confirm increments the revoke count first, so the check below already
                    // sees the new count.
                    onConfirmClick.element = {
                        viewModel.updatePermissionsRevokedCount()
                        if (viewModel.permissionRevokedTooManyTimes.value) {
                            context.navigateToDeviceSettings()
                        } else {
                            multiplePermissionsState.launchMultiplePermissionRequest()
                        }
                    }
                }
            }
        } else {
            openLoadingDialog.value = true

            // Coordinates go onto the fragment before the bundle reads them back. A null location
            // falls back to the MapFragment defaults.
            getCurrentLocationData(context) { location ->
                // Fall back to fixed coordinates when no location is available
                fragment.longitude = location?.longitude ?: MapFragment.DEFAULT_LONGITUDE
                fragment.latitude = location?.latitude ?: MapFragment.DEFAULT_LATITUDE

                addressFormViewModel.value.resetAddressDetails()
                val bundle = bundleOf(
                    "Latitude" to fragment.latitude,
                    "Longitude" to fragment.longitude,
                    "IsEditMode" to false,
                    "FLOW_TYPE" to fragment.args.type,
                )

                // The loading dialog closes even when navController is null and no navigation
                // happens.
                openLoadingDialog.value = false
                navController?.navigate(R.id.mapFragment, bundle)
            }

            // Runs as soon as getCurrentLocationData returns, without waiting for its callback.
            viewModel.resetPermissionsRevokedCount()
        }
    }
}
