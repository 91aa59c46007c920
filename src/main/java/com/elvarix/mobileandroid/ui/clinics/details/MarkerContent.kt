/*
 * Draws one map marker at a fixed location, using the yellow clinic pin drawable scaled by 1.2
 * through the bitmap helper.
 */
package com.elvarix.mobileandroid.ui.clinics.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.diagnostics.track.bitmapDescriptorFromVector

class MarkerContent(private val location: LatLng) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The state is built fresh on each composition at the constructor's location, not
        // remembered.
        val markerState = MarkerState(location)
        // The context comes from the composition so the vector drawable can be turned into a map
        // icon.
        val context = LocalContext.current
        Marker(
            state = markerState,
            icon = bitmapDescriptorFromVector(
                context,
                R.drawable.ic_pinpoint_clinic_yellow,
                1.2f
            ),
            // Returning true consumes the marker tap.
            onClick = { true },
        )
    }
}
