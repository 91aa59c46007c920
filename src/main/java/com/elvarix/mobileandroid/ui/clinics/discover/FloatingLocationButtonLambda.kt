/*
 * Supplies the floating current-location button as a composable slot. On each composition it reads
 * the sheet peek height, and only when that height is exactly 330.dp does it emit
 * FloatingComponent with the current alpha and icon taken from shared state. Any other height
 * emits nothing. The click handler is a LocationPermissionAction built from the same context,
 * permissions, view model, launcher and click counter passed in here.
 */
package com.elvarix.mobileandroid.ui.clinics.discover

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class FloatingLocationButtonLambda(
    private val sheetPeekHeight: MutableState<Dp>,
    private val fabAlpha: State<Float>,
    private val fabIconCurrentLocation: MutableState<Int>,
    private val context: Context,
    private val permissions: Array<String>,
    private val viewModel: DiscoverClinicsViewModel,
    private val launcherLocationPermission: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    private val onClickButtonCurrentLocation: MutableState<Int>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading sheetPeekHeight.value inside the composable subscribes this slot to it, so a
        // change to or from 330.dp adds or removes the button on recomposition.
        if (sheetPeekHeight.value == 330.dp) {
            FloatingComponent(
                fabAlpha.value,
                fabIconCurrentLocation.value,
                LocationPermissionAction(
                    context = context,
                    permissions = permissions,
                    viewModel = viewModel,
                    launcherLocationPermission = launcherLocationPermission,
                    onClickButtonCurrentLocation = onClickButtonCurrentLocation,
                ),
            )
        }
    }
}
