/*
 * Decides what a schedule-confirm tap does. If location services are off or permission is missing,
 * it opens the shared dialog and stores the handler that the confirm button should run in
 * onConfirmClick. Otherwise it shows the loading dialog and starts a location lookup, whose result
 * LocationResultHandler turns into navigation. All inputs are captured when the object is built,
 * so the permission booleans reflect state at that time.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderEntity
import com.elvarix.mobileandroid.utils.getCurrentLocationData
import com.elvarix.mobileandroid.utils.isLocationEnable
import kotlin.jvm.internal.Ref

@ExperimentalPermissionsApi
internal class ScheduleConfirmAction(
    private val enabledSchedule:Boolean,
    private val multiplePermissionsState: MultiplePermissionsState,
    private val coarseLocationGranted: Boolean,
    private val context: Context,
    private val viewModel: BookVaccinationViewModel,
    private val onConfirmClick: Ref.ObjectRef<() -> Unit>,
    private val allPermissionsRevoked: Boolean,
    private val openLoadingDialog: MutableState<Boolean>,
    private val newOrder: VaccineOrderEntity,
    private val vaccineId: String,
    private val navController: NavController?,
    private val openDialog: MutableState<Boolean>
): () -> Unit {

    override fun invoke() {
        // When enabledSchedule is false, the tap is ignored entirely.
        if (enabledSchedule) {
            // Because && binds tighter than ||, this reads as (no full grant and no coarse grant)
            // or location services off. For example, if coarse is granted, fine is denied and
            // location is on, the tap goes straight to the lookup.
            if (!multiplePermissionsState.allPermissionsGranted && !coarseLocationGranted || !isLocationEnable(context)) {
                // Location is off or not permitted: show a dialog whose confirm action resolves it
                if (!isLocationEnable(context)) {
                    openDialog.value = true
                    // Each branch sets openDialog and then replaces whatever handler was stored in
                    // the shared onConfirmClick reference.
                    onConfirmClick.element = OpenLocationSettings(context = context )
                } else {
                    if (multiplePermissionsState.shouldShowRationale) {
                        openDialog.value = true
                        onConfirmClick.element = RequestPermissionsAction(multiplePermissionsState)
                    } else {
                        // If neither a rationale is due nor allPermissionsRevoked holds, no dialog
                        // opens and the tap has no effect.
                        if (allPermissionsRevoked) {
                            openDialog.value = true
                            onConfirmClick.element = PermissionRequestOrSettingsAction(
                                viewModel = viewModel,
                                context = context,
                                multiplePermissionsState = multiplePermissionsState
                            )
                        }
                    }
                }
            } else {
                // The loading flag is raised before the lookup starts, and LocationResultHandler
                // clears it when invoked.
                openLoadingDialog.value = true
                getCurrentLocationData(context, LocationResultHandler(
                    newOrder = newOrder,
                    vaccineId = vaccineId,
                    navController = navController,
                    openLoadingDialog = openLoadingDialog)
                )
                // The revoked-permission count is reset only on this path, where location is
                // enabled and permission is granted.
                viewModel.resetPermissionsRevokedCount()
            }
        }
    }
}
