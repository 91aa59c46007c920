/*
 * Handles a tap on the add-location control by choosing one of three paths from the permission and
 * GPS flags captured at construction. When location permission is held, it shows the loading
 * dialog and starts a current-location lookup whose result goes to CurrentLocationHandler, then
 * resets the revoked counter. Otherwise it opens the permission dialog and puts into the shared
 * onConfirmClick holder the action to run on confirm. Because the flags are constructor values, a
 * new instance is needed to see changed state.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.google.accompanist.permissions.MultiplePermissionsState
import com.elvarix.mobileandroid.ui.address.AddressFormViewModel
import com.elvarix.mobileandroid.utils.getCurrentLocationData
import kotlin.Lazy
import kotlin.Unit
import kotlin.jvm.internal.Ref

internal class AddLocationClickAction(
    private val multiplePermissionsState: MultiplePermissionsState,
    private val coarseLocationGranted: Boolean,
    private val context: Context,
    private val viewModel: AddressScreenViewModel,
    private val onConfirmClick: Ref.ObjectRef<Function0<Unit>>,
    private val allPermissionsRevoked: Boolean,
    private val isGpsEnabled: Boolean,
    private val openLoadingDialogDelegate: MutableState<Boolean>,
    private val fragment: AddressFragment,
    private val navController: NavController?,
    private val addressFormViewModelDelegate: Lazy<AddressFormViewModel>,
    private val openPermissionDialogDelegate: MutableState<Boolean>,
) : Function0<Unit> {
    /**
     * If no branch matches, the tap has no effect; that happens when permission is missing, no
     * rationale is due, not all permissions are revoked and GPS is on.
     */
    override fun invoke() {
        // Coarse permission alone is enough to fetch a location, so fine location is not required.
        if (multiplePermissionsState.allPermissionsGranted || coarseLocationGranted) {
            openLoadingDialogDelegate.value = true
            getCurrentLocationData(context, CurrentLocationHandler(fragment, navController, addressFormViewModelDelegate, openLoadingDialogDelegate))
            viewModel.resetPermissionsRevokedCount()
        } else if (multiplePermissionsState.shouldShowRationale) {
            openPermissionDialogDelegate.value = true
            // In the rationale case, confirming only launches the system permission request again.
            onConfirmClick.element = RequestPermissionsAction(multiplePermissionsState)
        } else if (allPermissionsRevoked || !isGpsEnabled) {
            openPermissionDialogDelegate.value = true
            // When permissions are revoked or GPS is off, confirming chooses between device
            // settings and a new request based on the revoked counter.
            onConfirmClick.element = PermissionSettingsOrRequestAction(
                viewModel,
                context,
                multiplePermissionsState
            )
        }
    }
}
