/*
 * When invoked, this action either deals with missing location permission or moves on to the
 * address form. Without location access, it opens the permission dialog and stores what a later
 * confirm should do in the shared onConfirmClick Ref. With access, it raises the loading flag and
 * hides the sheet in a coroutine. It then loads the selected address into the form view model and
 * navigates with that address as bundle arguments.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.google.accompanist.permissions.MultiplePermissionsState
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.address.AddressFormViewModel
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model.Address
import com.elvarix.mobileandroid.utils.navigateToDeviceSettings
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ConfirmAddressAction(
    private val multiplePermissionsState: MultiplePermissionsState,
    private val coarseLocationGranted: Boolean,
    private val coroutineScope: CoroutineScope,
    private val viewModel: AddressScreenViewModel,
    private val onConfirmClick: Ref.ObjectRef<() -> Unit>,
    private val allPermissionsRevoked: Boolean,
    private val isGpsEnabled: Boolean,
    private val openLoadingDialog: MutableState<Boolean>,
    private val sheetState: ModalBottomSheetState,
    private val fragment: AddressFragment,
    private val navController: NavController?,
    private val addressToModify: MutableState<Address?>,
    private val addressFormViewModel: Lazy<AddressFormViewModel>,
    private val openPermissionDialog: MutableState<Boolean>,
    private val context: Context,
) : () -> Unit {
    override operator fun invoke() {
        // The action proceeds if either all permissions or just coarse location is granted. For
        // example, fine location denied but coarse granted still takes the else branch.
        if (!multiplePermissionsState.allPermissionsGranted && !coarseLocationGranted) {
            if (multiplePermissionsState.shouldShowRationale) {
                openPermissionDialog.value = true
                onConfirmClick.element = {
                    multiplePermissionsState.launchMultiplePermissionRequest()
                }
            } else if (allPermissionsRevoked || !isGpsEnabled) {
                // With no rationale due, the dialog opens only if all permissions are revoked or
                // GPS is off; otherwise this call does nothing.
                openPermissionDialog.value = true
                onConfirmClick.element = {
                    viewModel.updatePermissionsRevokedCount()
                    if (viewModel.permissionRevokedTooManyTimes.value) {
                        // The revoked count is updated before the flag is read.
                        context.navigateToDeviceSettings()
                    } else {
                        multiplePermissionsState.launchMultiplePermissionRequest()
                    }
                }
            }
        } else {
            openLoadingDialog.value = true
            coroutineScope.launch {
                sheetState.hide()
                // addressFormViewModel is Lazy, so the first value access here creates it. A null
                // address leaves the form details untouched, but the update state is still set.
                addressToModify.value?.let { addressFormViewModel.value.setAddressDetails(it) }
                addressFormViewModel.value.setForUpdateState(true)
                // Every entry is null when addressToModify is null.
                val bundle = bundleOf(
                    "Address" to addressToModify.value?.address,
                    "Id" to addressToModify.value?.id,
                    "Lat" to addressToModify.value?.latitude,
                    "Long" to addressToModify.value?.longitude,
                    "FLOW_TYPE" to fragment.args.type,
                )
                openLoadingDialog.value = false
                // With a null navController, the loading flag is still cleared but no navigation
                // happens.
                navController?.navigate(R.id.addAddressFragment, bundle)
            }
            // This runs as soon as the coroutine is launched, without waiting for the sheet to
            // hide or for navigation.
            viewModel.resetPermissionsRevokedCount()
        }
    }
}
