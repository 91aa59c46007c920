/*
 * Handles a tap on the current-location button by checking device state in a fixed order. Location
 * services are checked first, and if they are off the user is sent to enable them and nothing else
 * happens. If they are on and every permission in the array is granted, the view model receives
 * OnGetCurrentLocation and the click counter goes up. Otherwise the permission request is launched
 * and no event is sent.
 */
package com.elvarix.mobileandroid.ui.clinics.discover

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.elvarix.mobileandroid.core.common.ui.helper.extension.allPermissionGranted
import com.elvarix.mobileandroid.utils.isLocationEnable
import com.elvarix.mobileandroid.utils.navigateToEnableLocation

internal class LocationPermissionAction(
    private val context: Context,
    private val permissions: Array<String>,
    private val viewModel: DiscoverClinicsViewModel,
    private val launcherLocationPermission: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    private val onClickButtonCurrentLocation: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        if (context.isLocationEnable()) {
            if (context.allPermissionGranted(permissions)) {
                viewModel.onEvent(DiscoverClinicsEvent.OnGetCurrentLocation)
                // Incrementing gives each successful tap a new value, for example 2 and then 3, so
                // readers of this state see a change even when the location stays the same.
                onClickButtonCurrentLocation.value += 1
            } else {
                launcherLocationPermission.launch(permissions)
            }
        } else {
            context.navigateToEnableLocation()
        }
    }
}
